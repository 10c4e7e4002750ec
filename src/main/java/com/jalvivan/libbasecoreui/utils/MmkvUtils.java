/*
 * Static wrappers over the default MMKV instance, overloaded by value type for booleans and
 * strings. Each getter returns the given default when the key has nothing stored.
 */
package com.jalvivan.libbasecoreui.utils;

import com.tencent.mmkv.MMKV;

/**
 * 本地键值存储
 */
public class MmkvUtils {

    public static void save(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void save(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean get(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }
}
