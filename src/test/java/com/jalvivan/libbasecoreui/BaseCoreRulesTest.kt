/*
 * Checks rules in the shared UI core: how UserInfoUtils stores a user and decides isLogin, the
 * repeat-tap guard in PublicFunction, TimerUtils' countdown, and router startup together with the
 * VIP gate on fragments. The tests share the process-wide UserInfoUtils instance, so each one sets
 * the user it needs before asserting. Time is driven rather than waited for: the main-looper clock
 * drives the tap guard and an RxJava TestScheduler drives the countdown.
 */
package com.jalvivan.libbasecoreui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.mvvm.extensions.judgeNeedVip
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.TimerUtils
import com.wellemex.libdatarepository.bean.UserInfoBean
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BaseCoreRulesTest {
    private val users = UserInfoUtils.getInstance()

    /**
     * Builds a user with a fixed id and account; type and level are the fields these tests vary.
     */
    private fun user(type: String, level: Int = 0) = UserInfoBean().apply { id = "7"; this.type = type; account = "13800000000"; this.level = level }

    @Test
    fun userIsStoredAndOnlyANonGuestIsLoggedIn() {
        // Starts from a cleared session, whatever earlier tests left behind.
        users.clearLoginInfo()
        assertFalse(users.isLogin)
        assertNull(users.localUserInfo)

        // After clearing, a type "2" user does not make isLogin true.
        users.userInfo = user("2")
        assertFalse(users.isLogin)

        // A type "1" user with a token and a locally saved copy counts as logged in, and the saved
        // copy keeps id, type and account.
        users.userInfo = user("1")
        users.token = "tok"
        users.saveUserInfoToLocal(users.userInfo)
        assertTrue(users.isLogin)
        assertEquals("tok", users.token)
        assertEquals(listOf("7", "1", "13800000000"), users.localUserInfo.run { listOf(id, type, account) })
    }

    @Test
    fun repeatedTapIsRefusedUntilTheIntervalPasses() {
        // The first call passes and an immediate second call is refused. After 500 ms of
        // main-looper time a call passes again, so the interval is at most 500 ms.
        assertTrue(PublicFunction.checkCanNext())
        assertFalse(PublicFunction.checkCanNext())
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertTrue(PublicFunction.checkCanNext())
    }

    @Test
    fun countdownReachesZeroAndCompletes() {
        val clock = TestScheduler()
        // Every computation-scheduler request now gets the test clock, so three seconds pass
        // instantly.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val ticks = TimerUtils.countdown(3).test()
            clock.advanceTimeBy(3, TimeUnit.SECONDS)
            // Idling the main looper delivers any emissions posted there before the values are
            // checked.
            ShadowLooper.idleMainLooper()
            // countdown(3) emits four values over three seconds (3, 2, 1 and 0), then completes.
            ticks.assertValues(3, 2, 1, 0).assertComplete()
        } finally {
            // Restores the real schedulers for the rest of the JVM.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun routerWorksAfterStartAndOnlyAMemberPassesTheVipCheck() {
        // Once the router is started, a built-in route resolves and an unknown path navigates to
        // null.
        assertNotNull(ARouter.getInstance().build("/arouter/service/autowired").navigation())
        assertNull(ARouter.getInstance().build("/nowhere/route/Unknown").navigation())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // The fragment is attached before judgeNeedVip is called on it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        var ran = false

        // A type "1" user at level 0 is blocked, and the block runs once level is 1. ran stays
        // false after the first call, so the last assertion proves the second call ran it.
        users.userInfo = user("1")
        fragment.judgeNeedVip { ran = true }
        assertFalse(ran)

        users.userInfo = user("1", level = 1)
        fragment.judgeNeedVip { ran = true }
        assertTrue(ran)
    }
}
