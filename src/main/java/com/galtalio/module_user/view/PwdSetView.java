/*
 * Callbacks for the password screen; PwdSetModel always passes null to returnUserInfo.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface PwdSetView extends BaseMVVMView {
    void returnUserInfo(UserInfoBean bean);

    void returnVCode(Object obj);
}
