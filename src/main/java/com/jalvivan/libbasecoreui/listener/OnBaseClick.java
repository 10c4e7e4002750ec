/*
 * Single-method callback that receives one value of type T, so a lambda can implement it.
 */
package com.jalvivan.libbasecoreui.listener;

public interface OnBaseClick<T> {
    void onClick(T t);
}
