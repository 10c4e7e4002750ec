/*
 * Lets a view model reach its page's activity, lifecycle owner and fragment without knowing the
 * page type.
 */
package com.wellemex.libcore.mvvm.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public interface BaseMVVMView {
    FragmentActivity getFragmentActivity();

    LifecycleOwner getLifecycleOwner();

    Fragment getFragment();
}
