/*
 * Declares the view contract for the home check-in screen by restating the activity, lifecycle
 * owner and fragment accessors from BaseMVVMView.
 */
package com.jalvivan.module_home.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.wellemex.libcore.mvvm.view.BaseMVVMView

/**
 * 首页-打卡
 */
interface PunchView  : BaseMVVMView {
    override fun getFragmentActivity(): FragmentActivity
    override fun getLifecycleOwner(): LifecycleOwner
    override fun getFragment(): Fragment
}
