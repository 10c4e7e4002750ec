/*
 * Holds ProtocolType, which PrivacyWebActivity maps to a title and an HTML resource.
 */
package com.jalvivan.libbasecoreui.utils;

/**
 * 协议页面的类型
 */
public class PrivacyConstantsUtils {

    public enum ProtocolType {
        USER_PROTOCOL, PRIVACY, BUY_PROTOCOL
    }
}
