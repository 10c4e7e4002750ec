/*
 * Robolectric tests for MeFragment inside a plain FragmentActivity: its header and membership
 * line, its entry rows, logout and account deletion. User state lives in the UserInfoUtils
 * singleton, which setUp clears before building the host. Tests change that state through UserKit
 * sign-in or by editing userInfo directly, then post an EventEntity code on EventBus so the
 * fragment redraws. Screens opened by taps are read from the application's started queue after a
 * wait. Each test instance gets its own host controller, which tearDown destroys.
 */
package com.jalvivan.module_home.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SizeUtils
import com.galtalio.module_user.UserKit
import com.galtalio.module_user.UserKit.tap
import com.galtalio.module_user.UserKit.toast
import com.galtalio.module_user.UserKit.waitFor
import com.galtalio.module_user.activity.DeleteAccountActivity
import com.galtalio.module_user.activity.PhoneLoginActivity
import com.galtalio.module_user.activity.VipActivity
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.lib_data.entity.eventbus.WeChatLoginEvent
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.ui.FeedBackActivity
import com.jalvivan.libbasecoreui.ui.PrivacyV3WebActivity
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.AboutActivity
import com.wellemex.libdatarepository.bean.UserInfoBean
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {
    private val user get() = UserInfoUtils.getInstance()
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * The controller is created with the test instance. setUp starts it and tearDown destroys it.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java)
    private val a get() = host.get()

    @Before fun setUp() {
        UserKit.server
        UserKit.routeFromThisApp()
        // Clearing userInfo before host.setup makes the fragment first draw in its logged-out
        // state.
        user.userInfo = null
        host.setup()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, MeFragment()).commitNow()
    }

    @After fun tearDown() { host.destroy() }

    private fun header() = a.findViewById<TextView>(R.id.tv_user).text.toString()
    private fun vip() = a.findViewById<TextView>(R.id.tv_vip_detail).text.toString()
    /**
     * Posts the code, then idles the main looper so work posted to it runs before the next read.
     */
    private fun post(code: Int) { EventBus.getDefault().post(EventEntity(code)); ShadowLooper.idleMainLooper() }

    /** Taps, waits for the screen it opens (ARouter starts it from another thread) and returns its Intent. */
    private fun opens(id: Int): Intent {
        // Idles for 500 ms first, so work queued by earlier taps finishes before this click.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        a.findViewById<View>(id).performClick()
        waitFor { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    private fun assertOpens(cls: Class<*>, id: Int) = assertEquals(cls.name, opens(id).component!!.className)

    @Test
    fun headerFollowsUserLevelAndEvents() {
        assertEquals("点我登录", header())
        assertOpens(PhoneLoginActivity::class.java, R.id.iv_user)
        // After sign-in and LOGIN_SUCCESS, the header shows the phone number. Level 9 then yields
        // the permanent-membership text, and level 1 with a dueTime shows that date.
        UserKit.signIn(UserKit.register("13800000014", "secret14"))
        post(EventBusConstants.LOGIN_SUCCESS)
        assertEquals("13800000014" to "开通会员", header() to vip())
        user.userInfo.apply { nickName = "Zheng"; level = 9 }
        post(EventBusConstants.PAY_SUCCESS)
        assertEquals("Zheng" to "永久会员", header() to vip())
        user.userInfo.apply { level = 1; dueTime = "2030-01-01" }
        post(EventBusConstants.UPDATE_USER_INFO)
        assertEquals("会员有效期2030-01-01", vip())
        // When signed in, tapping the avatar only shows a toast and starts nothing.
        a.tap(R.id.iv_user)
        assertEquals("您已登录", toast())
        // With a type-2 user set and LOGIN_OUT posted, the header returns to the login prompt.
        user.userInfo = UserInfoBean().apply { type = "2"; nickName = "游客1" }
        post(EventBusConstants.LOGIN_OUT)
        assertEquals("点我登录", header())
        // Writes an 8×8 PNG to the cache and posts its path in a WeChatLoginEvent. The avatar must
        // swap to a new BitmapDrawable and the path must be stored under userIcon. The stored
        // value is then overwritten.
        val icon = File(a.cacheDir, "wx.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val iv = a.findViewById<ImageView>(R.id.iv_user)
        val before = iv.drawable
        EventBus.getDefault().post(WeChatLoginEvent(icon.path))
        waitFor { iv.drawable != null && iv.drawable !== before }
        assertTrue(iv.drawable is BitmapDrawable && iv.drawable !== before)
        assertEquals(icon.path, MmkvUtils.get("userIcon", null))
        MmkvUtils.save("userIcon", "")
    }

    @Test
    fun entriesOpenTheirPagesAndGateOnLogin() {
        // Before login, three entries open their pages directly, while feedback, function_7 and
        // the VIP icon lead to phone login. The VIP icon is GONE but still reacts to performClick.
        assertOpens(PrivacyWebActivity::class.java, R.id.function_1)
        assertOpens(PrivacyV3WebActivity::class.java, R.id.function_3)
        assertOpens(AboutActivity::class.java, R.id.function_4)
        for (id in listOf(R.id.function_2, R.id.function_7, R.id.iv_vip)) assertOpens(PhoneLoginActivity::class.java, id)
        assertEquals(View.GONE, a.findViewById<View>(R.id.iv_vip).visibility)
        // After sign-in, feedback and VIP open their own screens, and function_7 only shows a
        // toast.
        UserKit.signIn(UserKit.register("13800000015", "secret15"))
        assertOpens(FeedBackActivity::class.java, R.id.function_2)
        assertOpens(VipActivity::class.java, R.id.iv_vip)
        a.tap(R.id.function_7)
        assertEquals("请在意见反馈中留言，客服会尽快回复您", toast())
    }

    @Test
    fun logoutBackToGuest() {
        // Logout with no user shows a toast and does nothing else, and so does logout with a
        // type-2 user.
        a.tap(R.id.function_5)
        assertEquals("您还未登录", toast())
        user.userInfo = UserInfoBean().apply { type = "2" }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        a.tap(R.id.function_5)
        assertEquals("您还未登录", toast())
        val old = UserKit.register("13800000018", "secret18")
        UserKit.signIn(old)
        post(EventBusConstants.LOGIN_SUCCESS)
        // A saved password and a device id are set before logout. Logout blanks the password, and
        // the wait covers userInfo being filled again.
        MmkvUtils.save("user_pwd", "secret18")
        AppConfigInfo.UNIQUE_ID = "device-18"
        a.tap(R.id.function_5)
        assertEquals("", MmkvUtils.get("user_pwd", "x"))
        waitFor { user.userInfo != null }
        // The new user is a type-2 guest with a fresh token, and the backend reports the same type
        // for that token.
        assertEquals("2", user.userInfo.type)
        assertNotEquals(old, user.token)
        assertEquals("2", UserKit.me(user.token)!!.type)
        assertEquals("点我登录", header())
    }

    @Test
    fun deleteAccountConfirmOpensPrefilledScreen() {
        val bean = UserKit.signIn(UserKit.register("13800000119", "secret19"))
        // The delete entry shows CloseAccountDialogFragment in MeFragment's child fragment
        // manager.
        a.tap(R.id.function_6)
        val me = a.supportFragmentManager.fragments.first()
        val dialog = me.childFragmentManager.findFragmentByTag("CloseAccountDialogFragment") as DialogFragment
        // Idles 100 ms so the dialog is laid out before its width is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(SizeUtils.dp2px(280f), dialog.requireView().width)
        val confirm = dialog.requireView().findViewById<TextView>(com.jalvivan.libbasecoreui.R.id.tv_confirm)
        assertEquals(1, confirm.lineCount)
        confirm.performClick()
        waitFor { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        // Confirming starts a screen with the account's phone and id. DeleteAccountActivity built
        // from that Intent shows the phone pre-filled.
        assertEquals("13800000119" to bean.id, intent.getStringExtra("phone") to intent.getStringExtra("id"))
        val d = Robolectric.buildActivity(DeleteAccountActivity::class.java, intent).setup().get()
        assertEquals("13800000119", d.findViewById<EditText>(com.galtalio.module_user.R.id.etInputPhone).text.toString())
    }
}
