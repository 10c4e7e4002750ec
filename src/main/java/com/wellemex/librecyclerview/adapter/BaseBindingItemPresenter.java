/*
 * Row-click callback that the adapter binds into every row as the presenter variable.
 */
package com.wellemex.librecyclerview.adapter;

/**
 * 条目点击，由布局的presenter变量调用
 */
public interface BaseBindingItemPresenter<T> {
    void onItemClick(int position, T data);
}
