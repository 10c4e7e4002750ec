/*
 * Shows a paged list of score items for the type id passed in the "type" argument, and opens a
 * score screen when an item is tapped. initData asks the view model for the first page. The
 * load-more callback sets mIsLoad before requesting again, and the mData observer uses that flag
 * to append the emitted list as a further page or to replace the whole list.
 */
package com.jalvivan.module_home.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.page
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.mvvm.BaseFragment
import com.jalvivan.libbasecoreui.mvvm.extensions.empty
import com.jalvivan.module_home.R
import com.jalvivan.module_home.constant.Constant
import com.jalvivan.module_home.databinding.LayoutFragmentMusicSubBinding
import com.jalvivan.module_home.viewmodel.MusicScoreSubViewModel
import com.wellemex.libdatarepository.bean.ResExtBean

class MusicScoreSubFragment : BaseFragment<MusicScoreSubViewModel, LayoutFragmentMusicSubBinding>() {
    /**
     * Read from arguments in initData and reused by the load-more callback for every later page
     * request.
     */
    private var mId: String? = null
    private var mPageLayout: PageRefreshLayout?=null
    override val binding: LayoutFragmentMusicSubBinding by lazy { LayoutFragmentMusicSubBinding.inflate(layoutInflater) }
    override fun initView() {
        initAdapter()
    }

    override fun createObserve() {
        mViewModel.mData.observe(this){
            // mIsLoad is set only by the load-more callback, so true here means this list is a
            // further page; clearing it makes the next emission a replacement again.
            if (mViewModel.mIsLoad){
                mViewModel.mIsLoad = false
                // The block tells the paging layout whether more pages may follow, so an empty
                // page stops further load-more.
                mPageLayout?.addData(it){
                    it.isNotEmpty()
                }
                mPageLayout?.finishLoadMore(Constant.mFinishTime)
            }else{
                // The first load, and any emission not started by load-more, replaces all rows.
                binding.recycler.setModels(it)
            }
        }
    }

    private fun initAdapter() {
        binding.recycler.id = ViewCompat.generateViewId()
        binding.recycler.linear().setup {
            addType<ResExtBean>(R.layout.layout_item_music_sub)
            onBind {
                val bean = getModelOrNull<ResExtBean>()
                bean?.note?.let {
                    // note picks the type icon; a null note or a value other than "1", "2" or "3"
                    // sets no image.
                    when(it){
                        "1"->{
                            findView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ic_music_sub_type_1)
                        }
                        "2"->{
                            findView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ic_music_sub_type_2)
                        }
                        "3"->{
                            findView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ic_music_sub_type_3)
                        }
                    }

                }
            }
            onClick(R.id.roots) {
                // Navigation goes ahead only when PublicFunction.checkCanNext() returns true.
                if(!PublicFunction.checkCanNext())return@onClick
                val model = getModelOrNull<ResExtBean>()
                model?.let {
                    val bundle = Bundle()
                    bundle.putString("ID", it.id)
                    bundle.putString("tabName", it.name)
                    ARouter.getInstance().build("/home2/route/SheetMusicActivity").with(bundle)
                        .navigation()
                }
            }
        }.page().also {
            // Refresh and automatic load-more are off, so further pages come only from the
            // layout's load-more trigger.
            it.enableRefresh = false
            it.enableAutoLoadMore = false
            it.preloadIndex = -1
            it.onLoadMore {
                mViewModel.mIsLoad = true
                mViewModel.getDataList(mId!!)
            }
            mPageLayout = it
        }



    }

    override val isLoading: Boolean
        get() = true

    override fun initData() {
        mId = arguments?.getString("type")
        // When empty() reports the id as missing, no request is made and the list stays empty.
        if (mId.empty()) return

        mViewModel.getDataList(mId!!)
    }
}
