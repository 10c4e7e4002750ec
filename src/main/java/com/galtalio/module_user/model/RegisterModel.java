/*
 * Submits registration and fetches the user profile for the register screen. Each request shows a
 * loading dialog and is bound to the view's lifecycle owner.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.RegisterView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class RegisterModel extends BaseViewModel<RegisterView> {

    public void register(Map<String, Object> map) {
        // The map goes to the repository as it is, and a successful reply reaches returnRegister
        // untouched.
        RepositoryManager.getInstance().getUserRepository().register(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        mView.returnRegister(o);
                    }
                });
    }

    /**
     * Separate from register: the caller decides when to fetch, and only a successful fetch
     * reaches returnUserInfo.
     */
    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(UserInfoBean bean) {
                        mView.returnUserInfo(bean);
                    }
                });
    }
}
