/*
 * Runs three server requests for the phone-binding screen through the user repository and gives
 * each successful result to the matching BindPhoneView callback. Each request is tied to the
 * view's lifecycle owner. Each is observed by a ProgressObserver that shows a loading dialog over
 * the view's activity until the request ends. On failure, ProgressObserver shows a toast and the
 * view gets no callback.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.BindPhoneView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class BindPhoneModel extends BaseViewModel<BindPhoneView> {

    /**
     * mView is read at once in every method, so the view must be attached before any of them is
     * called.
     */
    public void bindPhone(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().bindPhone(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        mView.returnBindPhone(o);
                    }
                });
    }

    public void getVCode(String phone) {
        RepositoryManager.getInstance().getUserRepository().getVCode(mView.getLifecycleOwner(), phone)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        mView.returnVCode(o);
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
}
