/*
 * Returns the AppConfigInfo.CHANNEL constant unchanged as the login channel.
 */
package com.jalvivan.libbasecoreui.utils;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

public class ChannelUtils {
    /** 登录、下单时上报的渠道 */
    public static String getLoginChannel() {
        return AppConfigInfo.CHANNEL;
    }
}
