/*
 * Activity base class whose onCreate runs a fixed sequence: it inflates the subclass's layout into
 * mBinding, sets it as content, styles the status bar, injects router arguments, optionally
 * registers with EventBus, and then calls initView and initData. onDestroy undoes the EventBus
 * registration.
 */
package com.wellemex.libcore.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 无ViewModel的页面基类
 */
public abstract class BaseCommonActivity<VB extends ViewDataBinding> extends AppCompatActivity {

    protected VB mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId must name a data binding layout, because the root is read straight from the
        // result.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        setContentView(mBinding.getRoot());
        if (isNeedLoadStatusBar()) {
            // White status bar with dark icons; fitsSystemWindows keeps the content below the bar.
            ImmersionBar.with(this).statusBarColor(android.R.color.white).statusBarDarkFont(true)
                    .fitsSystemWindows(true).init();
        }
        // Injection runs before initView and initData, so router-supplied fields are already
        // filled when they run.
        ARouter.getInstance().inject(this);
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (isRegisterEvent()) {
            // isRegisterEvent must return the same value as it did in onCreate, so that
            // unregistering pairs with the earlier registration.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    protected boolean isNeedLoadStatusBar() {
        return true;
    }

    protected boolean isRegisterEvent() {
        return false;
    }
}
