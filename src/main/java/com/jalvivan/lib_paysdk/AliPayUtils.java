/*
 * One shared instance with no fields serves all callers, and each pay call creates its own thread
 * and Handler. The callback receives only a PayResult, which keeps the resultStatus entry of the
 * SDK's result map and drops the rest.
 */
package com.jalvivan.lib_paysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付：在子线程调起支付，结果回到主线程
 */
public class AliPayUtils {
    private static final AliPayUtils INSTANCE = new AliPayUtils();

    public static AliPayUtils getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, String orderInfo, boolean showLoading, AlipayCallBack callBack) {
        // The Handler targets the main looper explicitly, so pay can be called from any thread and
        // the callback still runs on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // payV2 blocks until the user finishes or leaves the payment, so it runs here rather
            // than on the caller's thread.
            PayResult payResult = new PayResult(new PayTask(activity).payV2(orderInfo, showLoading));
            mainHandler.post(() -> callBack.callBack(payResult));
        }).start();
    }

    public interface AlipayCallBack {
        void callBack(PayResult payResult);
    }

    public static class PayResult {
        private final String resultStatus;

        PayResult(Map<String, String> result) {
            // Map.get returns null when the key is absent, so getResultStatus can be null.
            // Interpreting the status values is left to the callback.
            resultStatus = result.get("resultStatus");
        }

        public String getResultStatus() {
            return resultStatus;
        }
    }
}
