// Stand-in for drake tooltip's toast extension (com.drake.tooltip), which no registry here serves.
package com.drake.tooltip

import android.widget.Toast
import com.blankj.utilcode.util.Utils

fun String.toast() {
    Toast.makeText(Utils.getApp().applicationContext, this, Toast.LENGTH_SHORT).show()
}
