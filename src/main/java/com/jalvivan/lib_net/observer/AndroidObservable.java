/*
 * Holds only the wrapped source and passes every subscriber straight to it, so each subscriber
 * gets its own subscription. with(owner) builds a new instance around the already scheduled source
 * and leaves this one unchanged.
 */
package com.jalvivan.lib_net.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the request on the IO scheduler and delivers on the main thread; with(owner) also
 * disposes it when the owner is destroyed.
 */
public class AndroidObservable<T> extends Observable<T> {

    private final Observable<T> source;

    public AndroidObservable(Observable<T> upstream) {
        // Scheduling is applied once, here. with() reuses this source, so the lifecycle-bound copy
        // keeps the same threads.
        this.source = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private AndroidObservable(Observable<T> source, LifecycleOwner owner) {
        // The lifecycle observer is added when a subscriber subscribes. On ON_DESTROY it disposes
        // that subscription, which stops any further callbacks to the observer.
        this.source = source.doOnSubscribe(d -> owner.getLifecycle().addObserver((LifecycleEventObserver) (o, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) d.dispose();
        }));
    }

    public AndroidObservable<T> with(LifecycleOwner owner) {
        // A null owner returns this same instance, so the request runs with no lifecycle binding.
        return owner == null ? this : new AndroidObservable<>(source, owner);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
