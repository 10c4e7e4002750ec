/*
 * Robolectric tests show and remove a LoadingDialogFragment through the LoadingFragmentManager
 * singleton on a bare FragmentActivity. A show takes effect only once the main looper is idled.
 * Removal is checked only after the looper is advanced by 600 ms or more, since it is expected to
 * come after a delay. The tests cover one request, two requests that both end within that delay,
 * and a new request made while the previous dialog is still going.
 */
package com.wellemex.libdialogfragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.wellemex.libdialogfragment.manager.LoadingFragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {
    @Test
    fun showsTextThenTakesItDown() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LoadingFragmentManager.getInstance().showLoadingDialog(activity, "正在登录")
        // Idling lets the queued show run, so the fragment is present below.
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.single() as LoadingDialogFragment
        // texts gathers every TextView in the dialog window, and only the given message is
        // expected.
        assertEquals(listOf("正在登录"), texts(dialog.requireDialog().window!!.decorView))

        LoadingFragmentManager.getInstance().dismissLoadingDialog()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertNull(activity.supportFragmentManager.findFragmentByTag(dialog.tag))
    }

    @Test
    fun twoRequestsEndingWithinTheDelayTakeTheNewerDialogDownOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = LoadingFragmentManager.getInstance()
        // Each pass shows and then at once dismisses, so both dismissals fall within the delay;
        // the end state must still be no fragments.
        for (text in listOf("加载中", "再次加载")) {
            manager.showLoadingDialog(activity, text)
            ShadowLooper.idleMainLooper()
            manager.dismissLoadingDialog()
        }
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<Any>(), activity.supportFragmentManager.fragments)
    }

    @Test
    fun aDialogShownWhileTheLastOneIsGoingStaysUntilItsOwnRequestEnds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = LoadingFragmentManager.getInstance()
        manager.showLoadingDialog(activity, "加载中")
        ShadowLooper.idleMainLooper()
        manager.dismissLoadingDialog()
        // Shown before the first dismissal has taken effect; after 600 ms the newer dialog must
        // still be there with its own text.
        manager.showLoadingDialog(activity, "再次加载")
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val dialog = activity.supportFragmentManager.fragments.single() as LoadingDialogFragment
        assertEquals(listOf("再次加载"), texts(dialog.requireDialog().window!!.decorView))
        manager.dismissLoadingDialog()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<Any>(), activity.supportFragmentManager.fragments)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
