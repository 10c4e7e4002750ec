/*
 * Activity base that builds the view model named by CreateViewModel through its no-argument
 * constructor and links the page to it as mView.
 */
package com.wellemex.libcore.mvvm.view;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.wellemex.libcore.base.BaseCommonActivity;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * 创建@CreateViewModel所指的ViewModel并把页面交给它
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, VB extends ViewDataBinding>
        extends BaseCommonActivity<VB> implements BaseMVVMView {

    protected VM mViewModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        try {
            mViewModel = (VM) getClass().getAnnotation(CreateViewModel.class).value()
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // This is set before super.onCreate, so mViewModel and its view are ready before
        // BaseCommonActivity's onCreate runs.
        mViewModel.mView = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // An activity is not a fragment, so view models get null here and must check for it.
        return null;
    }
}
