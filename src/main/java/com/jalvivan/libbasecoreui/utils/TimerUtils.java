/*
 * Builds a seconds countdown as an RxJava Observable.
 */
package com.jalvivan.libbasecoreui.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TimerUtils {
    /** 每秒发出剩余秒数 time, time-1 … 0，然后结束；在主线程回调 */
    public static Observable<Integer> countdown(int time) {
        // For countdown(3), take(4) keeps ticks 0 to 3, which map to 3, 2, 1, 0; the first arrives
        // at once because the initial delay is 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time + 1)
                .map(i -> time - i.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
