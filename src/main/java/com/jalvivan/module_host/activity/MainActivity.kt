/*
 * Hosts the four main pages in a ViewPager2 driven by a bottom tab bar. Swiping is turned off, so
 * pages change only through the tab bar. Tabs can also be switched from elsewhere through a
 * MainTabEvent on EventBus. The EventBus subscription is opened in onCreate and closed in
 * onDestroy, so events reach this activity only while it exists.
 */
package com.jalvivan.module_host.activity

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.drake.brv.BR
import com.drake.brv.utils.BRV
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.color
import com.jalvivan.libbasecoreui.mvvm.extensions.registerEvent
import com.jalvivan.libbasecoreui.mvvm.extensions.transparent
import com.jalvivan.libbasecoreui.mvvm.extensions.unregisterEvent
import com.jalvivan.module_home.event.MainTabEvent
import com.jalvivan.module_home.fragment.CourseFragment
import com.jalvivan.module_home.fragment.HomeFragment
import com.jalvivan.module_home.fragment.MeFragment
import com.jalvivan.module_home.fragment.NewMusicScoreFragment
import com.jalvivan.module_host.R
import com.jalvivan.module_host.adapter.TabAdapter
import com.jalvivan.module_host.databinding.LayoutActivityMainBinding
import com.jalvivan.module_host.viewmodel.MainViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<MainViewModel,LayoutActivityMainBinding>() {

    private val lazyBinding by lazy { LayoutActivityMainBinding.inflate(layoutInflater) }

    override fun getBinding(): LayoutActivityMainBinding = lazyBinding

    // 适配器
    private var mAdapter: TabAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers before any event can arrive; the unregister in onDestroy keeps the bus from
        // holding on to a destroyed activity.
        registerEvent()
        transparent(true,true)
    }
    override fun initView(savedInstanceState: Bundle?) {
        // 初始化 Adapter
        initAdapter()
    }

    override fun isLoading(): Boolean = false

    override fun initData() {
        // The view pager is bound before build(), so the finished tab bar controls binding.vp.
        binding.btTab.setTabData(mViewModel.getTabList(this))
        binding.btTab.bgColor = ContextCompat.getColor(this, R.color.white)
        binding.btTab.setTextColor(color(R.color.gray_13),color(R.color.black))
        binding.btTab.setTextBoldStyle(true)
        binding.btTab.setAnimationEffect(false)
        //绑定viewpager2
        binding.btTab.setViewPager(binding.vp)
        binding.btTab.build()
    }

    override fun createObserve() {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
    }
    /**
     * 初始化 Fragment
     */
    private fun initAdapter() {
        // Sets BRV's data-binding variable id for the whole process, not just this screen.
        BRV.modelId = BR.data
        // List order sets the page index: 0 Home, 1 NewMusicScore, 2 Course, 3 Me.
        mAdapter = TabAdapter(supportFragmentManager, lifecycle, arrayListOf<Class<*>>(
            HomeFragment::class.java ,
            NewMusicScoreFragment::class.java,
            CourseFragment::class.java,
            MeFragment::class.java
        ))
        binding.vp.adapter = mAdapter
        // Blocks user swiping, so only tab selection moves between pages.
        binding.vp.isUserInputEnabled = false
    }

    /**
     * Delivered on the main thread, because switchTab updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(ev: MainTabEvent){
        // tabPosition is passed unchanged to switchTab, so 2 selects the third tab.
        binding.btTab.switchTab(ev.tabPosition)
    }
}
