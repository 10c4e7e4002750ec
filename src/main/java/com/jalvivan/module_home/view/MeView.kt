/*
 * Declares the view contract for the personal centre screen. It restates the base accessors and
 * adds two callbacks that deliver a user profile bean and a token string to the view.
 */
package com.jalvivan.module_home.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.wellemex.libcore.mvvm.view.BaseMVVMView
import com.wellemex.libdatarepository.bean.UserInfoBean

/**
 * 首页-个人中心
 */
interface MeView  : BaseMVVMView {
    override fun getFragmentActivity(): FragmentActivity
    override fun getLifecycleOwner(): LifecycleOwner
    override fun getFragment(): Fragment
    fun returnUserInfo(userInfoBean: UserInfoBean)
    fun returnToken(token: String)
}
