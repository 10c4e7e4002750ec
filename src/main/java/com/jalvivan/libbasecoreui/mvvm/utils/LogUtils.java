/*
 * Writes messages to Logcat at error level under the fixed tag LogUtils.
 */
package com.jalvivan.libbasecoreui.mvvm.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
