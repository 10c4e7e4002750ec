/*
 * Callback told when a dialog is dismissed, receiving that DialogInterface.
 */
package com.wellemex.libdialogfragment.listener;

import android.content.DialogInterface;

public interface DialogFragmentStatesListener {
    void onDismiss(DialogInterface dialog);
}
