/*
 * Shows an about screen whose recommendation switch mirrors a boolean stored through MmkvUtils.
 * initView reads the saved value into the switch, passing true with the key, and writes each
 * toggle back under the same key. The back icon closes the screen.
 */
package com.jalvivan.module_home.activity

import android.view.View

import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutActivityAboutBinding
import com.wellemex.libcore.base.BaseCommonActivity

class AboutActivity : BaseCommonActivity<LayoutActivityAboutBinding>(), View.OnClickListener {

 /**
  * Both the read and the write in initView use this key, so renaming it loses any value already
  * stored under the old one.
  */
 val RECOMMEND_SWITCH="recommend_switch"
    override fun getLayoutId(): Int {
        return R.layout.layout_activity_about
    }

    override fun initView() {
        super.initView()
        mBinding.ivBack.setOnClickListener(this)
        mBinding.stRecommend.setSwitchIsChecked(MmkvUtils.get(RECOMMEND_SWITCH,true))
        mBinding.stRecommend.setSwitchCheckedChangeListener { button, isChecked ->
            MmkvUtils.save(RECOMMEND_SWITCH,isChecked)
        }
    }

    override fun initData() {
        super.initData()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

}
