/*
 * Gives WeChat callbacks an activity; all of its handling is inherited from WechatHandlerActivity.
 */
package com.renlevia.guzheng.wxapi;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {

}
