/*
 * Supports the membership screen: it loads the member level list as GoodsBean items, fetches the
 * user profile and creates a payment order. Each request goes through the user repository with a
 * loading dialog and lifecycle binding. Each successful reply goes to the VipView callback of the
 * same kind, and a failed request only shows a toast.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.VipView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.List;
import java.util.Map;

public class VipModel extends BaseViewModel<VipView> {

    public void memberLevel() {
        RepositoryManager.getInstance().getUserRepository().memberLevel(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<List<GoodsBean>>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(List<GoodsBean> data) {
                        mView.returnMemberLevel(data);
                    }
                });
    }

    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(UserInfoBean bean) {
                        mView.returnUserInfo(bean);
                    }
                });
    }

    /**
     * Only the order is created here. The returned OrderBean goes to returnPayOrder, and nothing
     * in this class starts the payment itself.
     */
    public void addPayOrder(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().addPayOrder(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<OrderBean>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(OrderBean data) {
                        mView.returnPayOrder(data);
                    }
                });
    }
}
