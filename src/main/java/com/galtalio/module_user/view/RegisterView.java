/*
 * Callbacks through which RegisterModel returns the registration reply and the user profile.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface RegisterView extends BaseMVVMView {
    void returnRegister(Object data);

    void returnUserInfo(UserInfoBean userInfoBean);
}
