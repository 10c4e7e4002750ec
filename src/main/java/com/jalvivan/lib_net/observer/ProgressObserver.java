/*
 * Base observer for UI requests: subclasses implement only _onNext, and this class shows and
 * closes the loading dialog and reports errors around it. The dialog opens in onSubscribe and
 * closes in onComplete or onError, both through LoadingFragmentManager.
 */
package com.jalvivan.lib_net.observer;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.wellemex.libdialogfragment.manager.LoadingFragmentManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Shows the loading dialog from subscribe until the request ends when showDialog; errors toast
 * their message.
 */
public abstract class ProgressObserver<T> implements Observer<T> {

    private static final String TAG = "ProgressObserver";

    private final FragmentActivity activity;
    private final boolean showDialog;

    public ProgressObserver(FragmentActivity activity, boolean showDialog) {
        this.activity = activity;
        this.showDialog = showDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showDialog) {
            // Shown before the request starts, because onSubscribe comes before any item.
            LoadingFragmentManager.getInstance().showLoadingDialog(activity, null);
        }
    }

    @Override
    public void onNext(T t) {
        // Items reach _onNext before onComplete, so the loading dialog is still visible while a
        // subclass handles the result.
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError", e);
        // An error ends the stream without onComplete, so the dialog has to be closed here as
        // well.
        dismiss();
        ToastUtils.showShort(errorMessage(e));
    }

    /**
     * The backend answers a failure with its message as a JSON string.
     */
    public static String errorMessage(Throwable e) {
        if (e instanceof HttpException) {
            try {
                // Example: an error body of "Phone taken" (a JSON string, with quotes) yields
                // Phone taken. A JSON object body makes Gson throw, and a missing error body
                // throws too. Both cases fall through to getMessage().
                return new Gson().fromJson(((HttpException) e).response().errorBody().string(), String.class);
            } catch (Exception ignored) {
            }
        }
        // Failures other than HTTP errors, such as network errors, use the exception's own
        // message.
        return e.getMessage();
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    /**
     * Shared by onError and onComplete, which between them cover every normal end of a request.
     */
    private void dismiss() {
        if (showDialog) {
            LoadingFragmentManager.getInstance().dismissLoadingDialog();
        }
    }

    public abstract void _onNext(T t);
}
