/*
 * Distinct integer codes for EventEntity events, covering login, logout, registration, payment and
 * profile updates.
 */
package com.jalvivan.lib_data.constants;

/**
 * EventEntity的事件码
 */
public class EventBusConstants {
    public static final int LOGIN_SUCCESS = 1001;
    public static final int LOGIN_OUT = 1002;
    public static final int REGISTER_SUCCESS = 1003;
    public static final int PAY_SUCCESS = 1004;
    public static final int UPDATE_USER_INFO = 1005;
}
