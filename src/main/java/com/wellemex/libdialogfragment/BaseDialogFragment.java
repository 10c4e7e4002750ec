/*
 * Dialog fragment base whose onCreateView inflates getLayoutRes with data binding, then calls
 * initView, initData and initEvent in that order with the fragment's context. onStart applies the
 * outside-touch rule and the key listener, sets a transparent background and full width, and uses
 * full or wrapped height. The flag behind isShowing is set by show(FragmentManager) and cleared by
 * dismiss or onDismiss.
 */
package com.wellemex.libdialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.wellemex.libdialogfragment.listener.DialogFragmentKeyListener;

/**
 * DialogFragment whose content is a data-binding layout.
 */
public abstract class BaseDialogFragment<VB extends ViewDataBinding> extends DialogFragment {

    protected VB mBinding;

    private DialogFragmentKeyListener mKeyListener;

    /**
     * True from show(FragmentManager) until the dialog is dismissed.
     */
    private boolean mShowing;

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void initData(Context context);

    public abstract void initView(Context context, View view);

    public abstract void initEvent(Context context);

    public abstract boolean getCancelOutside();

    public abstract boolean isUseBlur();

    public abstract int setDisplayAnimation();

    public abstract boolean isHeightMatchParent();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        View view = mBinding.getRoot();
        Context context = requireContext();
        initView(context, view);
        initData(context);
        initEvent(context);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // A DialogFragment has no dialog when showsDialog is false, and in that case the window
        // setup is skipped.
        if (dialog == null) {
            return;
        }
        // An outside touch dismisses only when the subclass allows it and the fragment is
        // cancelable, so setCancelable(false) always wins.
        dialog.setCanceledOnTouchOutside(getCancelOutside() && isCancelable());
        applyKeyListener(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own shapes and margins show
            // instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, isHeightMatchParent()
                    ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show(FragmentManager manager) {
        // Committing after state is saved would throw, so the call is dropped and mShowing stays
        // false.
        if (manager.isStateSaved()) {
            return;
        }
        mShowing = true;
        // The simple class name is the tag, so every instance of one dialog class shares it.
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void dismiss() {
        mShowing = false;
        // The base dismiss is skipped when no fragment manager holds this fragment, but mShowing
        // is still cleared.
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // This also covers dismissals by back press or outside touch that never go through
        // dismiss().
        mShowing = false;
        super.onDismiss(dialog);
    }

    public void setDialogFragmentKeyListener(DialogFragmentKeyListener keyListener) {
        mKeyListener = keyListener;
        // If the dialog already exists, the listener takes effect now; otherwise onStart applies
        // it.
        if (getDialog() != null) {
            applyKeyListener(getDialog());
        }
    }

    private void applyKeyListener(Dialog dialog) {
        // A null listener clears any earlier listener from the dialog.
        dialog.setOnKeyListener(mKeyListener == null ? null : mKeyListener::onKey);
    }
}
