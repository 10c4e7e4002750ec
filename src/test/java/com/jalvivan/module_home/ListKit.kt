package com.jalvivan.module_home

import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.brv.utils.models
import com.galtalio.module_user.UserKit
import com.galtalio.module_user.UserKit.waitFor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wellemex.libdatarepository.bean.ResExtBean
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Test helpers for the module_home screens: list rows and items, paging, started screens, catalogue reads. */
object ListKit {
    /** Lays the list out and returns its rows. */
    fun RecyclerView.rows(): List<View> {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        return (0 until childCount).map { getChildAt(it) }
    }

    @Suppress("UNCHECKED_CAST")
    val RecyclerView.items get() = (adapter as? BaseQuickAdapter<ResExtBean, *>)?.data ?: models.orEmpty().map { it as ResExtBean }

    /** Pulls up for the next page and waits until the list holds more than before or paging ends. */
    fun SmartRefreshLayout.loadMore(list: RecyclerView): Boolean {
        val before = list.items.size
        if (!autoLoadMore()) return false
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitFor { list.items.size > before || !isLoading }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return true
    }

    fun pause() = ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

    fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).run {
        waitFor { peekNextStartedActivity() != null }
        nextStartedActivity
    }

    /** Checks that the intent starts cls with the given string extras. */
    fun assertOpens(intent: Intent, cls: Class<*>, vararg extras: Pair<String, String?>) {
        assertEquals(cls.name, intent.component!!.className)
        for ((k, v) in extras) assertEquals(v, intent.getStringExtra(k))
    }

    fun resList(body: String): List<ResExtBean> =
        Gson().fromJson(UserKit.call("res-ext/list", body).second, object : TypeToken<List<ResExtBean>>() {}.type)
}
