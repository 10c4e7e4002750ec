/*
 * Robolectric tests for the launcher's first-run privacy dialog, guest and saved-password login,
 * MainActivity's bottom tabs, and the home, score and course pages. setUp clears the token,
 * userInfo and UNIQUE_ID so each test starts with no user. openMain marks the dialog as shown,
 * launches LaunchActivity and builds MainActivity from the Intent it started. It keeps that
 * controller in host for tearDown. Started screens are read from Robolectric's started-activity
 * queues after a wait. List items are taken from a BaseQuickAdapter or from BRV models, whichever
 * the list uses.
 */
package com.jalvivan.module_host

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import cn.sharesdk.framework.ShareSDK
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.brv.utils.models
import com.galtalio.module_user.UserKit
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.constants.ConfigConstants
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils.ProtocolType
import com.jalvivan.module_home.R
import com.jalvivan.module_home.event.MainTabEvent
import com.jalvivan.module_home.fragment.CourseFragment
import com.jalvivan.module_home.fragment.MusicScoreSubFragment
import com.jalvivan.module_home.fragment.NewMusicScoreFragment
import com.jalvivan.module_home.viewmodel.HomeViewModel
import com.jalvivan.module_host.activity.LaunchActivity
import com.jalvivan.module_host.activity.MainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wellemex.libcore.base.BaseRequestDataFragment
import com.wellemex.libdatarepository.bean.ResExtBean
import io.reactivex.plugins.RxJavaPlugins
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartAndTabsTest {
    private val user get() = UserInfoUtils.getInstance()

    @Before fun setUp() {
        // Evaluates TestBackend.server before the user fields are reset.
        TestBackend.server
        user.token = ""
        user.userInfo = null
        AppConfigInfo.UNIQUE_ID = ""
        UserKit.routeFromThisApp()
    }

    /**
     * The safe calls skip teardown in tests that never opened MainActivity.
     */
    @After fun tearDown() { host?.pause()?.stop()?.destroy() }

    /**
     * The Intent carries MAIN and LAUNCHER, as a tap on the app icon would.
     */
    private fun launch(): LaunchActivity = Robolectric.buildActivity(LaunchActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()

    /** The next screen that [launch] opened, as an Intent. */
    private fun opened(a: LaunchActivity): Intent {
        UserKit.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity
    }

    /** The next screen opened from MainActivity (one queue with the application's, which ARouter may use). */
    private fun next(): Intent? {
        UserKit.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity
    }

    private fun started() = next()?.component?.className

    private var host: ActivityController<MainActivity>? = null
    /**
     * Throws unless openMain has set host first.
     */
    private val main get() = host!!.get()

    /** A later run: the launcher skips the dialog, logs in and opens MainActivity. */
    private fun openMain(): MainActivity {
        // The flag is saved before launch() so the launcher sees it. The Intent the launcher
        // starts then builds MainActivity.
        MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name, true)
        host = Robolectric.buildActivity(MainActivity::class.java, opened(launch())).setup()
        return main
    }

    /**
     * Returns an empty list when the list has neither adapter data nor models. The cast fails on
     * any item that is not a ResExtBean.
     */
    private fun items(rv: RecyclerView): List<ResExtBean> =
        ((rv.adapter as? BaseQuickAdapter<*, *>)?.data ?: rv.models ?: emptyList<Any>()).map { it as ResExtBean }

    private fun types(rv: RecyclerView) = items(rv).map { it.type }

    /** Waits for the lists to fill, then lets a frame lay them out. */
    private fun fill(vararg rvs: RecyclerView) {
        // Waits on the adapter's itemCount, then idles 100 ms so findViewHolderForAdapterPosition
        // can find laid-out rows.
        UserKit.waitFor { rvs.all { it.adapter!!.itemCount > 0 } }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    @Test
    fun firstRunAgreeLogsInAsGuestThenLaterRunSkipsDialog() {
        // Reflection resets ShareSDK's static initialized flag to false, so the test can show that
        // only agreeing sets it.
        val sdk = ShareSDK::class.java.getDeclaredField("initialized").apply { isAccessible = true }
        sdk.setBoolean(null, false)
        val a = launch()
        // The dialog is showing and cannot be cancelled, and the SDK stays uninitialized while it
        // is up.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertFalse(sdk.getBoolean(null))
        val content = dialog.findViewById<TextView>(com.jalvivan.libbasecoreui.R.id.tv_privacy_content)
        for ((link, type) in listOf("《用户协议》" to ProtocolType.USER_PROTOCOL, "《隐私政策》" to ProtocolType.PRIVACY)) {
            val text = content.text as Spanned
            // Clicks the span at the first character of each link. It must open PrivacyWebActivity
            // with the matching ProtocolType while the dialog stays up.
            text.getSpans(text.indexOf(link), text.indexOf(link) + 1, ClickableSpan::class.java).single().onClick(content)
            val page = opened(a)
            assertEquals(PrivacyWebActivity::class.java.name, page.component!!.className)
            assertEquals(type, page.getSerializableExtra("type"))
        }
        assertTrue(dialog.isShowing)
        // Agreeing starts MainActivity and finishes the launcher. It also initializes the SDK and
        // signs in a type-2 guest whose unionInfo equals the stored unique_id, with the same id
        // locally and on the backend.
        dialog.findViewById<View>(com.jalvivan.libbasecoreui.R.id.tv_privacy_agree).performClick()
        val intent = opened(a)
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(a.isFinishing)
        assertTrue(sdk.getBoolean(null))
        val guest = user.userInfo!!
        assertEquals("2", guest.type)
        assertEquals(MmkvUtils.get("unique_id", ""), guest.unionInfo)
        assertEquals(guest.id, user.localUserInfo!!.id)
        assertEquals(guest.id, UserKit.me(user.token)!!.id)

        // On the second launch, userInfo is cleared but no new dialog is shown. The same guest id
        // comes back.
        user.userInfo = null
        val again = launch()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals(MainActivity::class.java.name, opened(again).component!!.className)
        assertEquals(guest.id, user.userInfo!!.id)
    }

    @Test
    fun refuseClosesAndAProxyOnlyToasts() {
        val a = launch()
        // Refusing finishes the launcher, starts nothing and leaves no user.
        ShadowDialog.getLatestDialog().findViewById<View>(com.jalvivan.libbasecoreui.R.id.tv_privacy_refuse).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(a.isFinishing)
        assertNull(shadowOf(a).nextStartedActivity)
        assertNull(user.userInfo)

        // While JVM HTTP proxy properties are set, a launch only shows a network toast. It shows
        // no second dialog, stays open and starts nothing. The finally block removes the
        // properties for later tests.
        System.setProperty("http.proxyHost", "proxy.example")
        System.setProperty("http.proxyPort", "8888")
        try {
            val b = launch()
            assertEquals("请检查网络后重试！", UserKit.toast())
            assertEquals(1, ShadowDialog.getShownDialogs().size)
            assertFalse(b.isFinishing)
            assertNull(shadowOf(b).nextStartedActivity)
        } finally {
            System.clearProperty("http.proxyHost")
            System.clearProperty("http.proxyPort")
        }
    }

    @Test
    fun savedPasswordAccountLogsInWithIt() {
        // A registered account saved locally together with its password makes openMain sign in as
        // that type-0 account rather than as a guest.
        val account = UserKit.me(UserKit.register("13800000601", "secret601"))!!
        user.saveUserInfoToLocal(account)
        MmkvUtils.save("user_pwd", "secret601")
        openMain()
        assertEquals(account.id, user.userInfo!!.id)
        assertEquals("0", user.userInfo!!.type)
    }

    @Test
    fun tabsSwitchThePagerAndMainTabEventSelectsCourse() {
        val b = openMain().binding
        // Swiping is off. Tapping tabs in the order 3, 1, 2, 0 moves the pager to each index, and
        // MainTabEvent(2) selects page 2.
        assertFalse(b.vp.isUserInputEnabled)
        assertEquals(4, b.btTab.childCount)
        for (i in listOf(3, 1, 2, 0)) {
            b.btTab.getChildAt(i).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(i, b.vp.currentItem)
        }
        EventBus.getDefault().post(MainTabEvent(2))
        ShadowLooper.idleMainLooper()
        assertEquals(2, b.vp.currentItem)
    }

    @Test
    fun homeListsFillAndEntriesOpenTheirScreens() {
        val home = openMain().supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        val course = home.findViewById<RecyclerView>(R.id.recycler_course)
        val scores = home.findViewById<RecyclerView>(R.id.recycler_recommended)
        val topics = home.findViewById<RecyclerView>(R.id.recycler_hot_topic)
        // The home page fills three lists: course types 684 to 686, six scores of type 683, and
        // topics all of type 682.
        fill(course, scores, topics)
        assertEquals(listOf("684", "685", "686"), types(course))
        assertEquals(List(6) { "683" }, types(scores))
        assertTrue(types(topics).isNotEmpty() && types(topics).all { it == "682" })

        val feed = items(topics).map { it.id }
        // Reads the private mViewModel field of BaseRequestDataFragment so the test can observe
        // the hot-topic LiveData.
        val homeModel = BaseRequestDataFragment::class.java.getDeclaredField("mViewModel").apply { isAccessible = true }
            .get(main.supportFragmentManager.findFragmentByTag("f0")) as HomeViewModel
        var deliveries = 0
        // observeForever delivers the current value at once, so deliveries starts at 1. Each
        // refresh adds one: pull 0 waits for 2, pull 1 for 3 and pull 2 for 4. The topic ids must
        // stay the same each time.
        homeModel.mHotTopicLiveData.observeForever { deliveries++ }
        repeat(3) { pull ->
            home.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            UserKit.waitFor { deliveries == pull + 2 }
            assertEquals(feed, items(topics).map { it.id })
        }
        // Without type 686, a refresh cuts the course list to two types.
        TestBackend.withoutType("686") {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertTrue(home.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh())
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            UserKit.waitFor { types(course) == listOf("684", "685") }
            assertEquals(listOf("684", "685"), types(course))
        }
        val errors = mutableListOf<Throwable>()
        // Collects RxJava errors while type 681 is missing. Tapping tv_maintenance, followed by 20
        // rounds of a 25 ms sleep and a looper idle, must raise no error and start no screen. The
        // handler is reset in finally.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            TestBackend.withoutType("681") {
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
                home.findViewById<View>(R.id.tv_maintenance).performClick()
                repeat(20) { Thread.sleep(25); ShadowLooper.idleMainLooper() }
            }
        } finally { RxJavaPlugins.setErrorHandler(null) }
        assertEquals(emptyList<Throwable>(), errors)
        assertNull(shadowOf(main).peekNextStartedActivity())

        // The first score row opens SheetMusicActivity with that item's id as ID.
        scores.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sheet = next()!!
        assertEquals("com.jalvivan.module_home.activity.SheetMusicActivity", sheet.component!!.className)
        assertEquals(items(scores)[0].id, sheet.getStringExtra("ID"))

        val vip = "com.galtalio.module_user.activity.VipActivity"
        // For a guest, the knowledge entry and a course play button both route to VipActivity. The
        // 500 ms idle confirms that nothing else was started, and the search icon opens
        // SearchActivity.
        home.findViewById<View>(R.id.tv_knowledge).performClick()
        assertEquals(vip, started())
        course.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_play).performClick()
        assertEquals(vip, started())
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(main).peekNextStartedActivity())
        home.findViewById<View>(R.id.iv_search).performClick()
        assertEquals("com.jalvivan.module_home.activity.SearchActivity", started())
    }

    @Test
    fun scoreTabListsItsFirstCategoryAndCourseTabFillsBothLists() {
        val m = openMain()
        // On the score tab, eleven category tabs appear and the first sub-page lists eight items
        // of type 2930. The course tab fills both lists, with the extra lessons all of type 684.
        m.binding.btTab.switchTab(1)
        ShadowLooper.idleMainLooper()
        val score = m.supportFragmentManager.findFragmentByTag("f1") as NewMusicScoreFragment
        assertEquals(11, score.binding.tab.childCount)
        val first = score.childFragmentManager.findFragmentByTag("f0") as MusicScoreSubFragment
        fill(first.binding.recycler)
        assertEquals(List(8) { "2930" }, types(first.binding.recycler))

        m.binding.btTab.switchTab(2)
        ShadowLooper.idleMainLooper()
        val course = (m.supportFragmentManager.findFragmentByTag("f2") as CourseFragment).binding
        fill(course.recyclerCourse, course.recyclerMoreCourse)
        assertEquals(listOf("684", "685", "686"), types(course.recyclerCourse))
        assertTrue(types(course.recyclerMoreCourse).all { it == "684" })
    }
}
