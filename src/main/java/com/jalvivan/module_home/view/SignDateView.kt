/*
 * A LinearLayout that inflates the sign-date item layout into itself through data binding as soon
 * as it is constructed.
 */
package com.jalvivan.module_home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.LayoutItemSigndateBinding

/**
 * 签到日期
 */
class SignDateView: LinearLayout {

    private lateinit var binding: LayoutItemSigndateBinding

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    /**
     * The one- and two-argument constructors delegate here, so init runs exactly once whichever
     * constructor is used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Passing this with attachToRoot true makes the layout's views children of this
        // LinearLayout, and binding keeps references to them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_item_signdate, this, true)

    }
}
