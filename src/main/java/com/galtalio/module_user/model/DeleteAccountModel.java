/*
 * Sends the account deletion and login requests for the delete-account screen. Each request is
 * tied to the view's lifecycle and shows a loading dialog, and successful results go to
 * DeleteAccountView.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.DeleteAccountView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class DeleteAccountModel extends BaseViewModel<DeleteAccountView> {

    public void logoff(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().logoff(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        mView.returnLogoff(o);
                    }
                });
    }

    public void getUserLogin(Map<String, Object> map) {
        // The login reply is a plain token string that goes to returnLogin unchanged. A failed
        // login only shows a toast.
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(String token) {
                        mView.returnLogin(token);
                    }
                });
    }
}
