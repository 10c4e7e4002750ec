/*
 * Hosts a vertical pager of MusicScoreSubFragment pages, one per entry in the view model's tab
 * lists, with a custom tab strip that drives page changes. initData builds the tabs and the pager
 * once, and each page gets the matching typeId under the "type" argument. ViewPager2Delegate links
 * tab selection to the pager, and the select listener swaps the selected and normal cover images
 * of the two tabs involved. The search icon opens SearchActivity.
 */
package com.jalvivan.module_home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.jalvivan.libbasecoreui.mvvm.BaseFragment
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.mvvm.utils.LogUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.SearchActivity
import com.jalvivan.module_home.databinding.LayoutFragmentNewMusicScoreBinding
import com.jalvivan.module_home.databinding.LayoutItemMusicTabBinding
import com.jalvivan.module_home.viewmodel.NewMusicScoreViewModel

class NewMusicScoreFragment : BaseFragment<NewMusicScoreViewModel, LayoutFragmentNewMusicScoreBinding>() {
    override val binding: LayoutFragmentNewMusicScoreBinding by lazy { LayoutFragmentNewMusicScoreBinding.inflate(layoutInflater) }
    override fun initView() {
        binding.ivSearch.onClick { startActivity(Intent(context,SearchActivity::class.java)) }
        binding.ivBack.visibility = View.GONE
    }

    override fun initData() {
        initViewPage()
    }

    private fun initViewPage() {
        // If the tab strip already has children, initViewPage returns early, so neither the tabs
        // nor the pager are set up a second time.
        if (binding.tab.childCount >= 1) {
            LogUtils.e("当前Tab已经添加过view，不能继续添加")
            return
        }
        // Tabs are built by index, and tabIconSelectDataList, tabIconNormalDataList and typeId are
        // read with the same index, so each of them needs at least as many entries as tabDataList.
        mViewModel.tabDataList.forEachIndexed { index, _ ->
            binding.tab.addView(getTabView(index))
        }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // FragmentStateAdapter creates each page on demand, so a page's first data request runs
        // only when the pager first shows that page.
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return mViewModel.tabDataList.size
            }

            override fun createFragment(position: Int): Fragment {
                val musicScoreSubFragment = MusicScoreSubFragment()
                val bundle = Bundle()
                bundle.putString("type", getTypeId(position))
                musicScoreSubFragment.arguments = bundle
                return musicScoreSubFragment
            }
        }
        // With swiping off, the page changes only through tab selection, which reaches the pager
        // through the delegate installed next.
        binding.viewPager.isUserInputEnabled = false
        ViewPager2Delegate.install(binding.viewPager, binding.tab)
        // The newly selected tab is taken as the first entry of selectViewList.
        binding.tab.tabLayoutConfig?.onSelectViewChange = { fromView, selectViewList, reselect, fromUser ->
            val tabView = selectViewList.first()
            // fromView is the previously selected tab and is passed as previousTab.
            updateTabTextView(tabView, fromView)
        }
    }

    private fun getTypeId(position: Int): String {
        return mViewModel.typeId[position]
    }

    /**
     * The tab argument shows its selected cover, and previousTab falls back to its normal cover.
     */
    private fun updateTabTextView(tab: View?, previousTab: View?) {
        tab?.let {
            val selectedCover: ImageView? = it.findViewById<ImageView>(R.id.iv_cover)
            selectedCover?.visibility = View.VISIBLE
            val normalCover: ImageView? = it.findViewById<ImageView>(R.id.iv_cover_normal)
            normalCover?.visibility = View.GONE
        }

        previousTab?.let {
            val selectedCover: ImageView? = it.findViewById<ImageView>(R.id.iv_cover)
            selectedCover?.visibility = View.GONE
            val normalCover: ImageView? = it.findViewById<ImageView>(R.id.iv_cover_normal)
            normalCover?.visibility = View.VISIBLE
        }
    }


    private fun getTabView(currentPosition: Int): View {
        // The tab view is inflated without a parent, and initViewPage then adds it to the tab
        // strip.
        val tabBinding = LayoutItemMusicTabBinding.bind(LayoutInflater.from(requireContext()) .inflate(R.layout.layout_item_music_tab,null))
        tabBinding.tvName.text = mViewModel.tabDataList[currentPosition]
        tabBinding.ivCover.setImageResource(mViewModel.tabIconSelectDataList[currentPosition])
        tabBinding.ivCoverNormal.setImageResource(mViewModel.tabIconNormalDataList[currentPosition])

        return tabBinding.root
    }

    override val isLoading: Boolean
        get() = false

    /**
     * This fragment observes no LiveData, because the tab data is read straight from the view
     * model.
     */
    override fun createObserve() {
    }

}
