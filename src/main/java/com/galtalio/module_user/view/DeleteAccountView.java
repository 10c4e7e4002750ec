/*
 * Callbacks for the delete-account screen; login results arrive as a token string.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface DeleteAccountView extends BaseMVVMView {
    void returnVCode(Object obj);

    void returnLogoff(Object obj);

    void returnLogin(String token);
}
