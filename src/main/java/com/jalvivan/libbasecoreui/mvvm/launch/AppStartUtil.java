/*
 * Holds one shared instance whose single method initialises ShareSDK with the application from
 * Utils.getApp(). It then creates a WeChat API for that application and registers WECHAT_APP_ID
 * with it.
 */
package com.jalvivan.libbasecoreui.mvvm.launch;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.sharesdk.framework.ShareSDK;

/**
 * 用户同意隐私政策后才启动的SDK
 */
public class AppStartUtil {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final AppStartUtil INSTANCE = new AppStartUtil();

    public static AppStartUtil getInstance() {
        return INSTANCE;
    }

    public void startInvolvesPrivacyTask() {
        Application app = Utils.getApp();
        ShareSDK.initSDK(app);
        WXAPIFactory.createWXAPI(app, WECHAT_APP_ID).registerApp(WECHAT_APP_ID);
    }
}
