/*
 * Key callback with the shape of DialogInterface.OnKeyListener, where returning true consumes the
 * key.
 */
package com.wellemex.libdialogfragment.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

public interface DialogFragmentKeyListener {
    boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);
}
