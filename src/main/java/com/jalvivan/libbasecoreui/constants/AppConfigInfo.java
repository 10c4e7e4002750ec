/*
 * Static app identity values: a mutable device id plus fixed name, company and channel strings.
 */
package com.jalvivan.libbasecoreui.constants;

public class AppConfigInfo {
    /** 设备唯一标识，启动时生成 */
    public static String UNIQUE_ID = "";
    public static final String APP_NAME = "古筝";
    public static final String APP_COMPANY = "本应用运营方";
    public static final String CHANNEL = "official";
}
