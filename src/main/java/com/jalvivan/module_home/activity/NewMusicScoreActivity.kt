/*
 * Shows music scores as tabs paired with a vertical ViewPager2, one MusicScoreSubFragment per
 * entry in the view model's tabDataList. Each page receives a type argument from typeId at the
 * same position. ViewPager2Delegate keeps the selected tab and the current page in step. Swiping
 * is disabled, so pages change only through the tabs. On each selection, the new tab shows its
 * selected cover and the previous tab its normal cover. The search icon opens SearchActivity.
 */
package com.jalvivan.module_home.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.mvvm.extensions.transparent
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutFragmentNewMusicScoreBinding
import com.jalvivan.module_home.databinding.LayoutItemMusicTabBinding
import com.jalvivan.module_home.fragment.MusicScoreSubFragment
import com.jalvivan.module_home.viewmodel.NewMusicScoreViewModel

class NewMusicScoreActivity : BaseActivity<NewMusicScoreViewModel, LayoutFragmentNewMusicScoreBinding>() {

    private val lazyBinding by lazy { LayoutFragmentNewMusicScoreBinding.inflate(layoutInflater) }

    override fun getBinding(): LayoutFragmentNewMusicScoreBinding = lazyBinding

    override fun isLoading(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        transparent(true, true)
        initViewPage()
        binding.ivSearch.onClick {
            startActivity(Intent(this,SearchActivity::class.java))
        }
        binding.ivBack.onClick {
            finish()
        }
    }

    override fun initData() {
    }

    private fun initViewPage() {
        // tabDataList sets both the tab count and the page count. typeId and both icon lists
        // therefore need at least as many entries, or the index lookups throw.
        mViewModel.tabDataList.forEachIndexed { index, s ->
            binding.tab.addView(getTabView(index))
        }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = mViewModel.tabDataList.size
            // FragmentStateAdapter can destroy and recreate pages, so the type travels in
            // arguments, which survive recreation, rather than in a field.
            override fun createFragment(position: Int): Fragment =
                MusicScoreSubFragment().apply {
                    arguments = bundleOf("type" to getTypeId(position))
                }
        }
        binding.viewPager.isUserInputEnabled = false
        // Runs after the tab views are added and the adapter is set, so the delegate links
        // existing tabs to existing pages.
        ViewPager2Delegate.install(binding.viewPager, binding.tab)
        // updateTabTextView accepts a null previous tab, so a selection with no prior tab only
        // switches the new tab to its selected cover.
        binding.tab.tabLayoutConfig?.onSelectViewChange = { fromView, selectViewList, reselect, fromUser ->
            val tab = selectViewList.first()
            updateTabTextView(tab, fromView)
        }
    }

    private fun getTypeId(position: Int) = mViewModel.typeId[position]

    private fun updateTabTextView(tab: View?, previousTab: View?) {
        tab?.apply {
            findViewById<ImageView>(R.id.iv_cover)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_cover_normal)?.visibility = View.GONE
        }
        previousTab?.apply {
            findViewById<ImageView>(R.id.iv_cover)?.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_cover_normal)?.visibility = View.VISIBLE
        }
    }

    override fun createObserve() {
    }

    /**
     * Inflated with a null parent and attached later by addView. For position 2, the name,
     * selected icon and normal icon all come from index 2 of their lists.
     */
    private fun getTabView(currentPosition: Int): View {
        val inflateTab = LayoutItemMusicTabBinding.bind(
            LayoutInflater.from(this).inflate(R.layout.layout_item_music_tab, null)
        )

        inflateTab.tvName.text = mViewModel.tabDataList[currentPosition]
        inflateTab.ivCover.setImageResource(mViewModel.tabIconSelectDataList[currentPosition])
        inflateTab.ivCoverNormal.setImageResource(mViewModel.tabIconNormalDataList[currentPosition])
        return inflateTab.root
    }

}
