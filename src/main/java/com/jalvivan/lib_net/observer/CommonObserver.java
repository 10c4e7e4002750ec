/*
 * Observer whose callbacks do nothing except onError, which only logs. Unlike ProgressObserver it
 * shows no dialog and no toast, so the user sees nothing on failure unless a subclass overrides
 * onError.
 */
package com.jalvivan.lib_net.observer;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer with empty callbacks; override what is needed.
 */
public class CommonObserver<T> implements Observer<T> {

    private static final String TAG = "CommonObserver";

    public CommonObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError", e);
    }

    @Override
    public void onComplete() {
    }
}
