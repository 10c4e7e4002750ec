// Stand-in for ShareSDK's WechatHandlerActivity (MobTech, not served here): no WeChat sign-in completes here, so the activity WeChat calls back closes at once.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
