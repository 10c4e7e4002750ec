/*
 * The page base classes set mView right after constructing the view model.
 */
package com.wellemex.libcore.mvvm.viewmodel;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

/**
 * 持有页面，由页面在创建时赋值
 */
public class BaseViewModel<V extends BaseMVVMView> {
    public V mView;
}
