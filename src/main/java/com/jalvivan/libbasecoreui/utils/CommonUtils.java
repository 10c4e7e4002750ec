/*
 * Provides a random install identifier kept in MMKV, and checks whether the WeChat or Alipay
 * package is installed.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.UUID;

public class CommonUtils {
    private static final String KEY_UNIQUE_ID = "unique_id";

    /** 首次生成后保存在本地，之后每次启动都相同 */
    public static String getUniqueID(Context context) {
        String id = MmkvUtils.get(KEY_UNIQUE_ID, "");
        if (TextUtils.isEmpty(id)) {
            // A UUID with its hyphens removed is 32 hex characters. Once saved, later calls return
            // that same value.
            id = UUID.randomUUID().toString().replace("-", "");
            MmkvUtils.save(KEY_UNIQUE_ID, id);
        }
        return id;
    }

    public static boolean isWeixinAvailable(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // A missing package throws NameNotFoundException, which maps to false. Apps targeting
            // Android 11 or later must declare these packages as visible, or they read as missing.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
