/*
 * Declares the home screen's view contract by restating the activity, lifecycle owner and fragment
 * accessors that BaseMVVMView defines.
 */
package com.jalvivan.module_home.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.wellemex.libcore.mvvm.view.BaseMVVMView

interface HomeView  : BaseMVVMView {
    override fun getFragmentActivity(): FragmentActivity
    override fun getLifecycleOwner(): LifecycleOwner
    override fun getFragment(): Fragment
}
