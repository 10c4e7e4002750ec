/*
 * Wraps the listener interface through which PrivacyDialogBuilder reports agree, refuse and link
 * taps.
 */
package com.jalvivan.libbasecoreui.utils;

public class PrivacyDialogConfig {

    public interface PrivacyDialogListener {
        void confirm();

        void cancel();

        void clickAgreementText();

        void clickPrivacyText();
    }
}
