/*
 * Checks the three web pages of the core UI. The protocol page shows its title and HTML for each
 * type, the content page loads the HTML it is given, and the URL page loads its address and closes
 * on back. Each page is started from a plain host activity and then built from the Intent that the
 * start call produced, so the page reads the extras the start helpers put in.
 */
package com.jalvivan.libbasecoreui.ui

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalvivan.libbasecoreui.R
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils.ProtocolType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    /**
     * Built per test instance; its shadow records the Intents that the start helpers launch.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun open(start: (Context) -> Unit): Activity {
        start(host)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun Activity.title() = findViewById<TextView>(R.id.tv_bar_title).text.toString()
    private fun Activity.web() = shadowOf(findViewById<WebView>(R.id.webView))

    @Test
    fun eachProtocolShowsItsOwnTitleAndText() {
        // Each type shows its own title, and the loaded HTML starts with that title in an h3
        // heading.
        for ((type, title) in listOf(ProtocolType.USER_PROTOCOL to "用户协议", ProtocolType.PRIVACY to "隐私政策",
                ProtocolType.BUY_PROTOCOL to "会员服务协议")) {
            val page = open { PrivacyWebActivity.start(it, type) }
            assertEquals(title, page.title())
            assertTrue(page.web().lastLoadDataWithBaseURL.data.startsWith("<h3>$title</h3>"))
        }
    }

    @Test
    fun contentAndUrlPagesLoadWhatTheyAreGivenAndBackCloses() {
        // The content page loads the HTML exactly as given.
        val article = open { PrivacyV2WebActivity.start(it, "古筝保养", "<p>琴弦要定期擦拭</p>") }
        assertEquals("古筝保养", article.title())
        assertEquals("<p>琴弦要定期擦拭</p>", article.web().lastLoadDataWithBaseURL.data)

        // The URL page loads the address as given, and its back control finishes it.
        val faq = open { PrivacyV3WebActivity.start(it, "常见问题", "http://help.example/purchase/Problem.html") }
        assertEquals("常见问题", faq.title())
        assertEquals("http://help.example/purchase/Problem.html", faq.web().lastLoadedUrl)
        faq.findViewById<TextView>(R.id.tv_bar_back).performClick()
        assertTrue(faq.isFinishing)
    }
}
