/*
 * Confirmation dialog for closing the account. Confirm runs the caller's OnCallBack and then
 * dismisses, while cancel only dismisses. setOnCallBack has to be called before the user can tap
 * confirm, because the confirm handler calls mOnCallBack directly.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jalvivan.libbasecoreui.R;

/**
 * 注销账号确认
 */
public class CloseAccountDialogFragment extends DialogFragment {

    public interface OnCallBack {
        void onCallBack();
    }

    /**
     * This is a plain field and is not saved with the fragment state, so a recreated dialog has no
     * callback until it is set again.
     */
    private OnCallBack mOnCallBack;

    public void setOnCallBack(OnCallBack onCallBack) {
        mOnCallBack = onCallBack;
    }

    public void show(FragmentManager manager) {
        // A fixed tag lets FragmentManager find the dialog by this name.
        show(manager, "CloseAccountDialogFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot true, inflate returns the new FrameLayout wrapper, and the
        // findViewById calls below search the inflated layout inside it.
        View view = inflater.inflate(R.layout.dialog_close_account, new FrameLayout(inflater.getContext()), true);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            mOnCallBack.onCallBack();
            dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        return view;
    }
}
