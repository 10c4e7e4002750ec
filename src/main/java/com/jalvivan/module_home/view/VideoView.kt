/*
 * Restates only the activity and lifecycle owner accessors from BaseMVVMView, leaving out the
 * fragment accessor that the sibling views declare.
 */
package com.jalvivan.module_home.view

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.wellemex.libcore.mvvm.view.BaseMVVMView

interface VideoView : BaseMVVMView {
    override fun getFragmentActivity(): FragmentActivity
    override fun getLifecycleOwner(): LifecycleOwner
}
