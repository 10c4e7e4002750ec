/*
 * Shows and hides one app-wide loading dialog through a singleton. showLoadingDialog cancels any
 * pending delayed close, dismisses a dialog that is still showing and shows a new one.
 * dismissLoadingDialog starts a shared 500 ms timer whose onFinish dismisses the dialog and clears
 * the reference. The setters reach only the dialog held at call time, so they must run after
 * showLoadingDialog and before the timer fires.
 */
package com.wellemex.libdialogfragment.manager;

import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

import com.wellemex.libdialogfragment.LoadingDialogFragment;
import com.wellemex.libdialogfragment.listener.DialogFragmentKeyListener;
import com.wellemex.libdialogfragment.listener.DialogFragmentStatesListener;

public class LoadingFragmentManager {

    private LoadingDialogFragment loadingDialogFragment;

    // Dismisses the loading dialog after a short delay
    private CountDownTimer countDownTimer = new CountDownTimer(500, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        // The timer runs 500 ms once started; onTick is empty, so this is the only callback with
        // work.
        @Override
        public void onFinish() {
            loadingDialogFragment.dismiss();
            // With the field null, dismissLoadingDialog and the setters return early until the
            // next show.
            loadingDialogFragment = null;
        }
    };

    /**
     * The holder class is initialised on the first getInstance call, so the manager is created
     * lazily, once.
     */
    private static class LoadingFragmentManagerSingleton {
        private static final LoadingFragmentManager INSTANCE = new LoadingFragmentManager();
    }

    private LoadingFragmentManager() {

    }

    public static LoadingFragmentManager getInstance() {
        return LoadingFragmentManagerSingleton.INSTANCE;
    }


    public void showLoadingDialog(FragmentActivity activity, String loadingText) {
        // A null activity leaves the timer and any current dialog untouched.
        if (activity == null) return;
        // A pending deferred dismissal belongs to the previous dialog, which is dismissed here.
        countDownTimer.cancel();
        if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) {
            loadingDialogFragment.dismiss();
        }
        // A fresh instance each time; blur and listener settings on the previous dialog do not
        // carry over.
        loadingDialogFragment = new LoadingDialogFragment();
        loadingDialogFragment.setLoadingText(loadingText);
        loadingDialogFragment.show(activity.getSupportFragmentManager());
    }


    public void dismissLoadingDialog() {
        if (loadingDialogFragment == null) {
            return;
        }
        if (loadingDialogFragment.isShowing()) {
            // Restarting means repeated calls push the close to 500 ms after the latest call.
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    public void setUseBlur(boolean isUseBlur) {
        // No-op when no dialog is held, e.g. before the first show or after the timer cleared it.
        if (loadingDialogFragment == null) {
            return;
        }
        loadingDialogFragment.setUseBlur(isUseBlur);
    }


    public void setDialogFragmentStatesListener(DialogFragmentStatesListener statesListener) {
        if (loadingDialogFragment == null) {
            return;
        }
        loadingDialogFragment.setDialogFragmentStatesListener(statesListener);
    }

    public void setDialogFragmentKeyListener(DialogFragmentKeyListener keyListener) {
        if (loadingDialogFragment == null) {
            return;
        }
        // Applies to the current dialog only; the next showLoadingDialog creates one without this
        // listener.
        loadingDialogFragment.setDialogFragmentKeyListener(keyListener);
    }
}
