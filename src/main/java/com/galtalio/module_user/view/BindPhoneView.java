/*
 * Screen callbacks through which BindPhoneModel returns the profile, verification-code and binding
 * results.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface BindPhoneView extends BaseMVVMView {
    void returnUserInfo(UserInfoBean bean);

    void returnVCode(Object obj);

    void returnBindPhone(Object obj);
}
