/*
 * Per-row hook that SingleTypeBindingAdapter calls after setting variables and before executing
 * bindings.
 */
package com.wellemex.librecyclerview.adapter;

import androidx.databinding.ViewDataBinding;

/**
 * 绑定变量之后再修饰条目
 */
public interface BaseDataBindingDecorator<T, VB extends ViewDataBinding> {
    void decorator(VB binding, int position, int viewType, T data);
}
