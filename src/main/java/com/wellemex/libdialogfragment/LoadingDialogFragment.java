/*
 * A loading dialog built on BaseDialogFragment, whose hooks it fills in: the layout resource,
 * full-height layout, blur and cancel-outside flags, and binding the loading text into the layout.
 * Text, blur and a dismiss listener are set on the instance from outside, usually by
 * LoadingFragmentManager. onDismiss runs the base handling first and then notifies the optional
 * listener.
 */
package com.wellemex.libdialogfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;

import com.wellemex.libdialogfragment.databinding.DialogFragmentNetLoadingBinding;
import com.wellemex.libdialogfragment.listener.DialogFragmentStatesListener;
import com.wellemex.libloading.LoadingIndicatorView;
import com.wellemex.libloading.indicators.BallSpinFadeLoaderIndicator;

/**
 * 加载弹窗类
 */

public class LoadingDialogFragment extends BaseDialogFragment<DialogFragmentNetLoadingBinding> {

    /**
     * Starts as the default set in the constructor; setLoadingText only replaces it with non-empty
     * text.
     */
    private String loadingText;

    private DialogFragmentStatesListener mDialogFragmentStatesListener;

    /**
     * On by default and reported to the base class through isUseBlur.
     */
    private boolean useBlur = true;

    public LoadingDialogFragment() {
        loadingText = "加载中,请稍后";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_net_loading;
    }

    @Override
    public void initData(Context context) {
        // Copies whatever loadingText holds at this moment into the binding's loadingText
        // variable.
        mBinding.setLoadingText(loadingText);
    }

    @Override
    public void initView(Context context, View view) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public boolean getCancelOutside() {
        return true;
    }

    @Override
    public boolean isUseBlur() {
        return useBlur;
    }

    @Override
    public int setDisplayAnimation() {
        return 1;
    }

    @Override
    public boolean isHeightMatchParent() {
        return true;
    }

    public void setLoadingText(String loadingText) {
        // Null or empty input is ignored, so the previous or default text stays.
        if (!TextUtils.isEmpty(loadingText)) {
            this.loadingText = loadingText;
        }
    }

    public void setCancelOutside(boolean cancelOutside) {
        // Uses DialogFragment.setCancelable; getCancelOutside is unaffected and still returns
        // true.
        setCancelable(cancelOutside);
    }

    public void setUseBlur(boolean useBlur) {
        this.useBlur = useBlur;
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The listener is optional; without one, only the base dismissal runs.
        if (mDialogFragmentStatesListener != null) {
            mDialogFragmentStatesListener.onDismiss(dialogInterface);
        }
    }

    public void setDialogFragmentStatesListener(DialogFragmentStatesListener statesListener) {
        mDialogFragmentStatesListener = statesListener;
    }

    /**
     * 通用的设置LoadingIndicatorView的方法，你也可以自己设置其它样式！
     */
    public static void initLoadingIndicatorView(LoadingIndicatorView loadingIndicatorView, @ColorInt int color) {
        // Sets the colour first, then installs a new BallSpinFadeLoaderIndicator.
        loadingIndicatorView.setIndicatorColor(color);
        loadingIndicatorView.setIndicator(new BallSpinFadeLoaderIndicator());
    }

}
