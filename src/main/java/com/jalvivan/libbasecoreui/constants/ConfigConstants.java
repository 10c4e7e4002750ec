/*
 * Holds local storage keys as enum constants, so renaming a constant changes its stored key.
 */
package com.jalvivan.libbasecoreui.constants;

public class ConfigConstants {
    /** 本地存储的键，按 name 读写 */
    public enum MMKVKEY {
        privacyDialogIsShow
    }
}
