/*
 * Looks up the account by SMS for the password screen, showing a loading dialog over the view's
 * activity.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.PwdSetView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class PwdSetModel extends BaseViewModel<PwdSetView> {

    public void findAccountBySms(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().findAccountBySms(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        // The reply is dropped and returnUserInfo receives null, so the view must
                        // not dereference the bean in this case.
                        mView.returnUserInfo(null);
                    }
                });
    }
}
