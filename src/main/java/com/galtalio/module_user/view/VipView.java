/*
 * Callbacks through which VipModel returns the member level list, the created payment order and
 * the user profile. Each request method has one callback.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.List;

public interface VipView extends BaseMVVMView {
    void returnMemberLevel(List<GoodsBean> data);

    void returnPayOrder(OrderBean data);

    void returnUserInfo(UserInfoBean data);
}
