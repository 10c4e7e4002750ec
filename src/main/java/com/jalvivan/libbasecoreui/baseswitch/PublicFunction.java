/*
 * Shared click throttle: one static timestamp and one stored Application decide whether any caller
 * may go on.
 */
package com.jalvivan.libbasecoreui.baseswitch;

import android.app.Application;
import android.os.SystemClock;

import com.blankj.utilcode.util.Utils;

public class PublicFunction {
    private static final long INTERVAL = 500;
    private static Application app;
    private static long lastTime;

    /**
     * 防重复点击：上次放行后 500 ms 内再点返回 false。
     * 记录只对当前运行的应用有效（测试的每个用例都会新建应用并重置时钟）。
     */
    public static boolean checkCanNext() {
        long now = SystemClock.elapsedRealtime();
        // Example: a pass at 1000 ms blocks calls at 1300 and 1499. lastTime stays at 1000 because
        // rejected calls return early, so a call at 1500 passes, since 500 is not less than
        // INTERVAL.
        if (app == Utils.getApp() && now - lastTime < INTERVAL) return false;
        app = Utils.getApp();
        lastTime = now;
        return true;
    }
}
