/*
 * Fragment base whose onCreate injects route arguments through ARouter and then builds the
 * subclass's view model reflectively. The page inflates getLayoutId with data binding in
 * onCreateView. Next, onViewCreated optionally registers with the default EventBus and runs
 * initView, initEvent, initData and onRequestNetData in that order. onDestroyView undoes the
 * registration under the same isRegisterEvent check, so that method must give the same answer for
 * the whole life of a view.
 */
package com.wellemex.libcore.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 请求数据的Fragment基类：创建@CreateViewModel所指的ViewModel并把页面交给它
 */
public abstract class BaseRequestDataFragment<VM extends BaseViewModel, VB extends ViewDataBinding>
        extends Fragment implements BaseMVVMView {

    protected FragmentActivity mActivity;
    protected VM mViewModel;
    protected VB mBinding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not a FragmentActivity.
        mActivity = (FragmentActivity) context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        try {
            // A subclass without CreateViewModel gets null from getAnnotation and fails here with
            // NullPointerException. A view model with no usable no-argument constructor fails as a
            // RuntimeException that wraps the reflection error.
            mViewModel = (VM) getClass().getAnnotation(CreateViewModel.class).value()
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // This runs in onCreate, so the view model already has its page before any view is created
        // or any init method runs.
        mViewModel.mView = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Override isRegisterEvent to return true only in subclasses that declare EventBus
        // subscriber methods, because EventBus rejects registration of a class that has none.
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initEvent();
        initData();
        onRequestNetData();
    }

    @Override
    public void onDestroyView() {
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public abstract void initEvent();

    public abstract void initData();

    public abstract void onRequestNetData();

    public abstract Object getPageManagerView();

    protected boolean isRegisterEvent() {
        return false;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
