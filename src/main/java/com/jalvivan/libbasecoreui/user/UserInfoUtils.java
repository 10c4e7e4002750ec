/*
 * Single shared holder of the current user and the login token. setUserInfo changes only memory
 * and saveUserInfoToLocal changes only MMKV, so callers do both, as the WeChat login does. The
 * token is kept only in memory here.
 */
package com.jalvivan.libbasecoreui.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

/**
 * 当前用户与登录凭证：内存中一份，本地保存一份
 */
public class UserInfoUtils {
    private static final String KEY_USER_INFO = "user_info";
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();
    private UserInfoBean userInfo;
    private String token = "";

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        // A null token is stored as "", so getToken never returns null.
        this.token = token == null ? "" : token;
    }

    public void saveUserInfoToLocal(UserInfoBean userInfo) {
        // Saving null writes "", which getLocalUserInfo reads back as null.
        MmkvUtils.save(KEY_USER_INFO, userInfo == null ? "" : GsonUtils.toJson(userInfo));
    }

    public UserInfoBean getLocalUserInfo() {
        String json = MmkvUtils.get(KEY_USER_INFO, "");
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, UserInfoBean.class);
    }

    public void clearLoginInfo() {
        // Clears the user both in memory and on disk; the token is left unchanged.
        userInfo = null;
        MmkvUtils.save(KEY_USER_INFO, "");
    }

    /** 游客（type 2）不算登录 */
    public boolean isLogin() {
        return userInfo != null && !"2".equals(userInfo.type);
    }

    public boolean isForeverVip() {
        // Level 9 marks a permanent member. For example, level 3 passes judgeNeedVip but is not
        // forever.
        return userInfo != null && userInfo.level == 9;
    }
}
