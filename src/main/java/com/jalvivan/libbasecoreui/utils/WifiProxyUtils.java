/*
 * Reads the JVM proxy system properties to detect a configured proxy.
 */
package com.jalvivan.libbasecoreui.utils;

import android.text.TextUtils;

public class WifiProxyUtils {
    /** 系统设置了代理（http.proxyHost 与端口）时为 true */
    public static boolean isWifiProxy() {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // A missing port counts as -1, so a host with no port gives false.
        return !TextUtils.isEmpty(host) && Integer.parseInt(port != null ? port : "-1") != -1;
    }
}
