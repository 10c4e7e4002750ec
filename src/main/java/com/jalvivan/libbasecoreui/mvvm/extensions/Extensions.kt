/*
 * Kotlin helpers for the UI layer. request runs a suspend block on the IO dispatcher inside
 * viewModelScope, can wrap it in a loading dialog on the top activity, and toasts and reports
 * failures; requestTandem reuses it for calls made one after another in a single block. The rest
 * are thin wrappers over views, coloured spans, ImmersionBar status bars, colour lookup, EventBus
 * registration and ARouter navigation, plus a membership gate that reads UserInfoUtils.
 */
package com.jalvivan.libbasecoreui.mvvm.extensions

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jalvivan.lib_net.observer.ProgressObserver
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.wellemex.libdialogfragment.manager.LoadingFragmentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.cancellation.CancellationException

/**
 * block 在 IO 线程执行，success/error 回到主线程；show 时当前页面显示加载框，失败提示后台的信息
 */
fun <T> BaseViewModel.request(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {},
    show: Boolean = false
) {
    // Because the call is launched in viewModelScope, clearing the view model cancels it and
    // neither success nor error runs.
    viewModelScope.launch {
        // The top activity is captured once at launch. If it is not a FragmentActivity, no dialog
        // is shown and the finally step has nothing to dismiss.
        val activity = if (show) ActivityUtils.getTopActivity() as? FragmentActivity else null
        activity?.let { LoadingFragmentManager.getInstance().showLoadingDialog(it, null) }
        try {
            // success runs back on the scope's main dispatcher. An exception thrown inside success
            // is caught below just like a failed request.
            success(withContext(Dispatchers.IO) { block() })
        } catch (e: Exception) {
            // Cancellation must keep propagating. Catching it here would toast and call error for
            // a scope that was simply cancelled.
            if (e is CancellationException) throw e
            ToastUtils.showShort(ProgressObserver.errorMessage(e))
            error(e)
        } finally {
            activity?.let { LoadingFragmentManager.getInstance().dismissLoadingDialog() }
        }
    }
}

/**
 * 依次请求，全部成功后按顺序交给 success
 */
fun <T> BaseViewModel.requestTandem(
    blocks: Array<suspend () -> T>,
    success: (List<T>) -> Unit,
    error: (Throwable) -> Unit = {},
    show: Boolean = false
) = request({ blocks.map { it() } }, success, error, show)

/**
 * 分页列表请求体，按添加时间倒序
 */
fun mapFormRequest(type: Any, pageNum: Int = 1, pageSize: Int = 6): Map<String, Any> = mapOf(
    "pageNum" to pageNum,
    "pageSize" to pageSize,
    "param" to mapOf("type" to type),
    "order" to "desc",
    "sort" to "add_time"
)

fun View.onClick(block: () -> Unit) = setOnClickListener { block() }

fun View.toGONE() {
    visibility = View.GONE
}

fun View.toVISIBLE() {
    visibility = View.VISIBLE
}

fun EditText.textChangeListener(block: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = block(s.toString())
})

/**
 * 透明状态栏，内容延伸到状态栏下
 */
fun Activity.transparent(darkFont: Boolean, darkNavigationIcon: Boolean) =
    ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(darkFont)
        .navigationBarDarkIcon(darkNavigationIcon).init()

/**
 * fitsSystemWindows(true) keeps content below the coloured status bar, whereas transparent lets it
 * extend underneath.
 */
fun Activity.statusColor(darkFont: Boolean, @ColorRes color: Int) =
    ImmersionBar.with(this).statusBarColor(color).fitsSystemWindows(true).statusBarDarkFont(darkFont).init()

fun allColor(activity: Activity, darkFont: Boolean, @ColorRes color: Int) =
    ImmersionBar.with(activity).statusBarColor(color).navigationBarColor(color).fitsSystemWindows(true)
        .statusBarDarkFont(darkFont).navigationBarDarkIcon(darkFont).init()

fun Activity.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun color(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/**
 * 给每段 [start, end) 上色
 */
fun span(@ColorInt color: Int, text: String, vararg ranges: Pair<Int, Int>): SpannableString =
    SpannableString(text).apply {
        // Each pair gets its own span object. For example, span(red, "Hello", 0 to 2) colours
        // "He"; a range beyond the text length makes setSpan throw.
        ranges.forEach { setSpan(ForegroundColorSpan(color), it.first, it.second, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
    }

fun empty(text: String?): Boolean = text.isNullOrEmpty()

/**
 * empty(String?) and String?.empty() would both compile to a static empty(String) on the JVM, so
 * this one is renamed to avoid the clash.
 */
@JvmName("isEmptyText")
fun String?.empty(): Boolean = isNullOrEmpty()

fun Activity.registerEvent() = EventBus.getDefault().register(this)

fun Activity.unregisterEvent() = EventBus.getDefault().unregister(this)

fun registerEvent(subscriber: Any) = EventBus.getDefault().register(subscriber)

fun unregisterEvent(subscriber: Any) = EventBus.getDefault().unregister(subscriber)

fun Activity.aRouter(path: String) {
    ARouter.getInstance().build(path).navigation(this)
}

fun Fragment.aRouter(path: String) {
    ARouter.getInstance().build(path).navigation(activity)
}

/**
 * 会员（后台记录的等级 > 0）才执行 block，否则打开会员页
 */
fun Fragment.judgeNeedVip(block: () -> Unit) {
    val user = UserInfoUtils.getInstance().userInfo
    // A missing user counts as a non-member and is also sent to the membership page.
    if (user != null && user.level > 0) block() else aRouter("/usermodule/route/USER_VIP_ACTIVITY")
}
