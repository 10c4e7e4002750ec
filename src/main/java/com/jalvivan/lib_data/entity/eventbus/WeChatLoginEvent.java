/*
 * Carries one user icon string, set at construction and read through its getter.
 */
package com.jalvivan.lib_data.entity.eventbus;

/**
 * 微信登录成功，带微信头像
 */
public class WeChatLoginEvent {
    private final String userIcon;

    public WeChatLoginEvent(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
