// Stand-in for ShareSDK (MobTech, not served here): its platforms never sign anyone in.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    static boolean initialized;

    public static void initSDK(Context context) {
        initialized = true;
    }

    public static Platform getPlatform(String name) {
        return Wechat.NAME.equals(name) ? new Wechat() : null;
    }
}
