/*
 * Keeps start times per key in one shared HashMap. Times come from SystemClock.elapsedRealtime, so
 * wall-clock changes do not affect the results.
 */
package com.jalvivan.libbasecoreui.mvvm.utils;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 按 key 计时：begin 记下起点，get 返回经过的毫秒数
 */
public class TimeComputeUtils {
    private static final TimeComputeUtils INSTANCE = new TimeComputeUtils();
    private final Map<String, Long> beginTimes = new HashMap<>();

    public static TimeComputeUtils getInstance() {
        return INSTANCE;
    }

    public void beginTimeCalculate(String key) {
        beginTimes.put(key, SystemClock.elapsedRealtime());
    }

    public long getTimeCalculate(String key) {
        Long begin = beginTimes.get(key);
        // An unknown key yields 0. The start entry is kept, so repeated calls measure from the
        // same point; for example, begin at 1000 ms and get at 1250 ms gives 250.
        long time = begin == null ? 0 : SystemClock.elapsedRealtime() - begin;
        Log.d("TimeComputeUtils", key + ": " + time + " ms");
        return time;
    }
}
