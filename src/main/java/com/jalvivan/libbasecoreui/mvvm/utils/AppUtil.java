/*
 * Shows a toast asking users to leave a message in feedback for customer service.
 */
package com.jalvivan.libbasecoreui.mvvm.utils;

import com.blankj.utilcode.util.ToastUtils;

public class AppUtil {
    public static void openCustomerService() {
        ToastUtils.showShort("请在意见反馈中留言，客服会尽快回复您");
    }
}
