// Stand-in for SuperTextView (com.allen.library), which no registry here serves: a row with a label and a switch.
package com.allen.library

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

fun interface OnSwitchCheckedChangeListener {
    fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)
}

class SuperTextView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val switchView = Switch(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        // Only the sLeftTextString attribute is read; the library reads its other attributes as
        // well.
        val label = attrs?.let { a -> (0 until a.attributeCount).firstOrNull { a.getAttributeName(it) == "sLeftTextString" }?.let { a.getAttributeValue(it) } }
        addView(TextView(context).apply { text = label }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(switchView)
    }

    fun setSwitchIsChecked(checked: Boolean): SuperTextView = apply { switchView.isChecked = checked }

    fun setSwitchCheckedChangeListener(listener: OnSwitchCheckedChangeListener): SuperTextView = apply {
        switchView.setOnCheckedChangeListener { b, c -> listener.onCheckedChanged(b, c) }
    }
}
