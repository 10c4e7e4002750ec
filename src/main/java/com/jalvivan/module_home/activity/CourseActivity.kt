/*
 * Shows two course lists filled from CourseViewModel LiveData: a horizontal featured row and a
 * vertical list below it. createObserve hands each emitted list to its adapter. initData starts
 * both requests. A tap is acted on only when PublicFunction.checkCanNext() returns true. It then
 * navigates through ARouter: a featured item opens the video list route with its type, and a
 * more-courses item opens VideoActivity with its id and type.
 */
package com.jalvivan.module_home.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.mvvm.extensions.transparent
import com.jalvivan.module_home.adapter.MoreCourseAdapter
import com.jalvivan.module_home.adapter.SelectCourseAdapter
import com.jalvivan.module_home.constant.Constant
import com.jalvivan.module_home.databinding.LayoutFragmentCourseBinding
import com.jalvivan.module_home.viewmodel.CourseViewModel
import com.wellemex.libdatarepository.bean.ResExtBean
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding
import androidx.recyclerview.widget.LinearLayoutManager

class CourseActivity : BaseActivity<CourseViewModel, LayoutFragmentCourseBinding>() {

    /**
     * Inflated on first access and then reused, so every getBinding call returns the same
     * instance.
     */
    private val lazyBinding by lazy { LayoutFragmentCourseBinding.inflate(layoutInflater) }

    private val mSelectAdapter by lazy {
        SelectCourseAdapter()
    }

    private val mMoreCourseAdapter by lazy {
        MoreCourseAdapter()
    }

    override fun getBinding(): LayoutFragmentCourseBinding = lazyBinding


    override fun isLoading(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        transparent(true, true)
        initAdapter()
        createObserve()
        binding.ivBack.addStatusBarTopPadding()
        binding.tvTitle.addStatusBarTopPadding()

        binding.ivBack.onClick {
            finish()
        }
    }


    override fun initData() {
        with(mViewModel) {
            requestWonderfulCourseList()
            // Only the more-courses request takes a parameter, Constant.mCourseOne; the featured
            // request takes none.
            requestGuzhengList(Constant.mCourseOne)
        }
    }

    private fun initAdapter() {
        // 精选
        with(binding.recyclerCourse) {
            adapter = mSelectAdapter
            layoutManager = LinearLayoutManager(this@CourseActivity, LinearLayoutManager.HORIZONTAL, false)
            // Declares that the RecyclerView's own size does not depend on adapter contents, so
            // later list updates need not resize it.
            setHasFixedSize(true)
        }

        mSelectAdapter.setOnItemClickListener { adapter, view, position ->
            if (PublicFunction.checkCanNext()) {
                // The safe cast leaves bean null for an item that isn't a ResExtBean, and the
                // route is still opened, with a null type extra.
                val bean = adapter.data[position] as? ResExtBean
                ARouter.getInstance().build("/playvideo/route/FRAGMENT_VIDEO_LIST").withString("type", bean?.type).navigation()
            }
        }

        // 更多
        with(binding.recyclerMoreCourse) {
            adapter = mMoreCourseAdapter
            layoutManager = LinearLayoutManager(this@CourseActivity, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
        }

        mMoreCourseAdapter.setOnItemClickListener { adapter, view, position ->
            if (PublicFunction.checkCanNext()) {
                val bean = adapter.data[position] as? ResExtBean
                // Unlike the featured row, an item that isn't a ResExtBean opens nothing, so
                // VideoActivity is never opened without an id.
                if (bean != null) {
                    val bundle = Bundle()
                    bundle.putString(
                        "videoID", bean.id
                    )
                    bundle.putString(
                        "type", bean.type
                    )
                    ARouter.getInstance().build("/playvideo/route/VideoActivity").with(bundle).navigation()
                }
            }
        }
    }

    override fun createObserve() {
        mViewModel.mCourseLiveData.observe(this) {
            mSelectAdapter.setList(it)
        }

        mViewModel.mMoreCourseLiveData.observe(this) {
            mMoreCourseAdapter.setList(it)
        }
    }

}
