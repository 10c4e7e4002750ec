/*
 * Checks that the feedback screen refuses blank text and that submitted text reaches the shared
 * backend before the screen closes. The count taken at the start lets the final check ignore
 * feedback left by earlier tests on the same backend.
 */
package com.jalvivan.libbasecoreui.ui

import android.widget.EditText
import android.widget.TextView
import backend.TestBackend
import com.jalvivan.libbasecoreui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {
    @Test
    fun emptyTextIsRefusedThenTextReachesBackend() {
        val server = TestBackend.server
        val sent = server.feedback().size
        val screen = Robolectric.buildActivity(FeedBackActivity::class.java).setup()
        val activity = screen.get()
        val submit = activity.findViewById<android.view.View>(R.id.bt_submit)

        // Three spaces count as empty and trigger the enter-feedback toast.
        activity.findViewById<EditText>(R.id.et_feedback).setText("   ")
        submit.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请输入反馈内容", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())

        activity.findViewById<EditText>(R.id.et_feedback).setText("希望多一些入门曲谱")
        submit.performClick()
        val end = System.currentTimeMillis() + 5000
        // Waits up to 5 s for the submission to finish the screen.
        while (!activity.isFinishing && System.currentTimeMillis() < end) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertTrue(activity.isFinishing)
        // Lets 100 ms of posted work run before the screen is taken through destroy.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        screen.pause().stop().destroy()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS) // the loading dialog's deferred dismissal finds its screen gone
        // Exactly one new entry, carrying this text.
        assertEquals(listOf("希望多一些入门曲谱"), server.feedback().drop(sent))
    }
}
