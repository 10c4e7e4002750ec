/*
 * Shows two lists of courses: a horizontal selection strip and a vertical list. Each list is
 * filled from a CourseViewModel LiveData through its own lazily created adapter. initView wires
 * the adapters, observers and title padding. initData asks the view model for the wonderful-course
 * list and for the list with id Constant.mCourseOne. Tapping an item is routed through ARouter
 * only when PublicFunction.checkCanNext allows it.
 */
package com.jalvivan.module_home.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.mvvm.BaseFragment
import com.jalvivan.module_home.adapter.MoreCourseAdapter
import com.jalvivan.module_home.adapter.SelectCourseAdapter
import com.jalvivan.module_home.constant.Constant
import com.jalvivan.module_home.databinding.LayoutFragmentCourseBinding
import com.jalvivan.module_home.viewmodel.CourseViewModel
import com.wellemex.libdatarepository.bean.ResExtBean
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding

class CourseFragment : BaseFragment<CourseViewModel, LayoutFragmentCourseBinding>() {
    /**
     * The binding is inflated once, on first access, so every read of binding returns this same
     * instance.
     */
    private val lazyBinding: LayoutFragmentCourseBinding by lazy {
        LayoutFragmentCourseBinding.inflate(layoutInflater)
    }

    override val binding: LayoutFragmentCourseBinding get() = lazyBinding

    private val mSelectAdapter: SelectCourseAdapter by lazy { SelectCourseAdapter() }
    private val mMoreCourseAdapter: MoreCourseAdapter by lazy { MoreCourseAdapter() }
    override fun initView() {
        initAdapter()
        createObserve()
        // Pads the title down by the status bar height.
        binding.tvTitle.addStatusBarTopPadding()
        binding.ivBack.visibility = View.GONE
    }

    override fun initData() {
        mViewModel.requestWonderfulCourseList()
        mViewModel.requestGuzhengList(Constant.mCourseOne)
    }

    private fun initAdapter() {
        binding.recyclerCourse.let {
            it.id = ViewCompat.generateViewId()
            it.adapter = mSelectAdapter
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.setHasFixedSize(true)
            mSelectAdapter.setOnItemClickListener { adapter, view, position ->
                if (!PublicFunction.checkCanNext()) {
                    return@setOnItemClickListener
                } else {
                    ARouter.getInstance().build("/playvideo/route/FRAGMENT_VIDEO_LIST")
                        .withString(Constant.mType, (adapter.data[position] as? ResExtBean)?.type)
                        .navigation()
                }
            }
        }
        binding.recyclerMoreCourse.let {
            it.adapter = mMoreCourseAdapter
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.setHasFixedSize(true)
            mMoreCourseAdapter.setOnItemClickListener { adapter, view, position ->
                if (!PublicFunction.checkCanNext()) {
                    return@setOnItemClickListener
                } else {
                    val bean = adapter.data[position] as? ResExtBean
                    // Here a non-ResExtBean item gives no navigation at all, unlike the horizontal
                    // strip. A ResExtBean item sends its id and type to VideoActivity.
                    if (bean != null) {
                        val bundle = Bundle()
                        bundle.putString(Constant.mVideoID, bean.id)
                        bundle.putString(Constant.mType, bean.type)
                        ARouter.getInstance().build("/playvideo/route/VideoActivity").with(bundle).navigation()
                    }
                }
            }
        }
    }
    override fun createObserve() {
        // The fragment is the lifecycle owner here. Each emission replaces the whole adapter
        // contents through setList.
        mViewModel.mCourseLiveData.observe(this) {
            mSelectAdapter.setList(it)
        }
        mViewModel.mMoreCourseLiveData.observe(this) {
            mMoreCourseAdapter.setList(it)
        }

    }

    /**
     * Always reports true to BaseFragment.
     */
    override val isLoading: Boolean get() {
        return true
    }
}
