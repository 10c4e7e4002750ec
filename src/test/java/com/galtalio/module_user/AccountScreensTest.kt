/*
 * Drives the user module's account screens under Robolectric against the shared test backend:
 * deleting an account, phone-code login, password login, registration, password reset and binding
 * a phone to a guest. Each test seeds users through UserKit's direct backend calls, then taps and
 * types into the real activity. It checks results in three places: toasts, the app's UserInfoUtils
 * session and MMKV store, and the backend itself. Events subscribed in setUp record every
 * EventEntity code posted on the default EventBus, so each test can assert the exact event order.
 * Each test uses its own phone number because the backend, started once per JVM, keeps users
 * across tests.
 */
package com.galtalio.module_user

import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.galtalio.module_user.UserKit.open
import com.galtalio.module_user.UserKit.passPicCode
import com.galtalio.module_user.UserKit.server
import com.galtalio.module_user.UserKit.tap
import com.galtalio.module_user.UserKit.toast
import com.galtalio.module_user.UserKit.type
import com.galtalio.module_user.UserKit.waitFor
import com.galtalio.module_user.activity.BindPhoneActivity
import com.galtalio.module_user.activity.DeleteAccountActivity
import com.galtalio.module_user.activity.LoginActivity
import com.galtalio.module_user.activity.PhoneLoginActivity
import com.galtalio.module_user.activity.PwdSetActivity
import com.galtalio.module_user.activity.RegisterActivity
import com.jalvivan.lib_data.constants.EventBusConstants.LOGIN_OUT
import com.jalvivan.lib_data.constants.EventBusConstants.LOGIN_SUCCESS
import com.jalvivan.lib_data.constants.EventBusConstants.REGISTER_SUCCESS
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * JUnit creates a new instance for each test, so this list starts empty every time.
     */
    private val events = Events()
    private val user get() = UserInfoUtils.getInstance()

    /**
     * Touching server starts the backend on first use and sets app.baseUrl before any screen sends
     * a request. The subscriber is registered before the actions whose events are asserted.
     */
    @Before fun setUp() { server; EventBus.getDefault().register(events) }

    /**
     * Unregistering stops this instance's list from collecting events from later tests.
     */
    @After fun tearDown() { EventBus.getDefault().unregister(events) }

    @Test
    fun deleteAccountLogsOffThenBackToGuest() {
        val phone = "13800000019"
        // register returns the new account's token, and signIn makes the app hold that session as
        // if the user had logged in.
        val old = UserKit.register(phone, "secret19")
        val bean = UserKit.signIn(old)
        AppConfigInfo.UNIQUE_ID = "device-19"
        // Opening through the route checks that the extras arrive: the phone prefills the input,
        // and the id lands in the screen's userId field.
        val a = open<DeleteAccountActivity>(ARouter.getInstance().build("/usermodule/route/USER_DELETE_ACCOUNT")
            .withString("phone", phone).withString("id", bean.id))
        assertEquals(phone, a.findViewById<EditText>(R.id.etInputPhone).text.toString())
        assertEquals(bean.id, DeleteAccountActivity::class.java.getDeclaredField("userId").apply { isAccessible = true }.get(a))
        // While the agreement is unchecked, the first refusal is the consent toast, which comes
        // before any phone or code check.
        a.tap(R.id.btLogin)
        assertEquals("请先阅读并同意相关协议", toast())
        a.tap(R.id.ivCheck)
        // Ten digits fail the phone check before any code is requested.
        a.type(R.id.etInputPhone, "1380000001")
        a.tap(R.id.tvVerifyCode)
        assertEquals("请输入正确的手机号", toast())
        a.type(R.id.etInputPhone, phone)
        // This tap opens the picture-code dialog. passPicCode completes it and returns the SMS
        // code the backend then generated.
        a.tap(R.id.tvVerifyCode)
        a.type(R.id.etVerifyCode, passPicCode(a, phone))
        a.tap(R.id.btLogin)
        // Deletion goes through the backend, so the test polls until the screen finishes.
        waitFor { a.isFinishing }
        assertTrue(a.isFinishing)
        // Exactly two codes are posted: 1008 first, then LOGIN_OUT.
        assertEquals(listOf(1008, LOGIN_OUT), events.codes)
        // The deleted account's token no longer resolves. The app now holds a new session of type
        // "2", the same type bindPhoneForAGuest requests from login-auth.
        assertNull(UserKit.me(old))
        assertEquals("2", UserKit.me(user.token)!!.type)
        // Stored user info is cleared and the saved password is an empty string. The "x" fallback
        // keeps this assertion from passing if the key was never written.
        assertNull(user.userInfo)
        assertEquals("", MmkvUtils.get("user_pwd", "x"))
    }

    @Test
    fun phoneLoginWithPictureThenSmsCode() {
        val phone = "13800000020"
        val a = open<PhoneLoginActivity>(ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN"))
        // Eleven digits that start with 2 are still refused, so the phone check is more than a
        // length test.
        a.type(R.id.etInputPhone, "23800000020")
        a.tap(R.id.tvVerifyCode)
        assertEquals("请输入正确的手机号", toast())
        a.type(R.id.etInputPhone, phone)
        a.tap(R.id.tvVerifyCode)
        val code = passPicCode(a, phone)
        // Once the picture code passes and the SMS goes out, the code button stays disabled.
        assertFalse(a.findViewById<TextView>(R.id.tvVerifyCode).isEnabled)
        // Four blanks enable the login button while three digits below disable it, so enabling
        // follows text length alone. On tap, the blanks are refused with the empty-code toast, but
        // only after the agreement toast.
        a.type(R.id.etInputCode, "    ")
        assertTrue(a.findViewById<TextView>(R.id.btLogin).isEnabled)
        a.tap(R.id.btLogin)
        assertEquals("请先阅读并同意相关协议", toast())
        a.tap(R.id.ivCheck)
        a.tap(R.id.btLogin)
        assertEquals("请输入验证码", toast())
        a.type(R.id.etInputCode, "123")
        assertFalse(a.findViewById<TextView>(R.id.btLogin).isEnabled)
        a.type(R.id.etInputCode, code)
        a.tap(R.id.btLogin)
        waitFor { a.isFinishing }
        assertTrue(a.isFinishing)
        // Success is checked in three places: the session user, the locally saved account, and the
        // backend's own record for the new token.
        assertEquals(phone, user.userInfo.phone)
        assertEquals(phone, user.localUserInfo!!.account)
        assertEquals(phone, UserKit.me(user.token)!!.phone)
        assertEquals(listOf(LOGIN_SUCCESS), events.codes)
    }

    @Test
    fun passwordLoginFromPhoneLoginOpensRegisterAndReset() {
        val phone = "13800000021"
        UserKit.register(phone, "secret21")
        val phoneLogin = open<PhoneLoginActivity>(ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN"))
        // containerOther finishes the phone screen and starts LoginActivity. LoginActivity is
        // built from that started Intent so its extras carry over.
        phoneLogin.tap(R.id.containerOther)
        assertTrue(phoneLogin.isFinishing)
        val intent = shadowOf(phoneLogin).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        val a = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // Each nextStartedActivity call removes the Intent it returns, so every check sees the
        // Intent from the tap just before it.
        a.tap(R.id.tvRegister)
        assertEquals(RegisterActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.tap(R.id.tvForget)
        assertEquals(PwdSetActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // No agreement tap is made on this screen. With a phone but no password, the refusal is
        // the password toast.
        a.type(R.id.etInputPhone, phone)
        a.tap(R.id.btLogin)
        assertEquals("请输入密码", toast())
        a.type(R.id.etInputPwd, "wrong21")
        a.tap(R.id.btLogin)
        // The backend judges the wrong password, so the test waits for the toast. The screen stays
        // open and no event is posted.
        waitFor { toast() == "账号或密码错误" }
        assertEquals("账号或密码错误", toast())
        assertFalse(a.isFinishing)
        a.type(R.id.etInputPwd, "secret21")
        a.tap(R.id.btLogin)
        waitFor { a.isFinishing }
        assertTrue(a.isFinishing)
        // A successful password login stores the password, and the session type is "0", the type
        // that register sent.
        assertEquals("secret21", MmkvUtils.get("user_pwd", ""))
        assertEquals("0", user.userInfo.type)
        assertEquals(phone, user.localUserInfo!!.phone)
        assertEquals(listOf(LOGIN_SUCCESS), events.codes)
    }

    @Test
    fun registerChecksThenLogsIn() {
        val phone = "13800000022"
        // Built directly rather than routed; its button is found by label.
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        a.type(R.id.etInputPhone, phone)
        // Five characters fail on length, but only after the agreement refusal has been cleared.
        a.type(R.id.etInputPwd, "12345")
        a.tap("注册")
        assertEquals("请先阅读并同意相关协议", toast())
        a.tap(R.id.ivCheck)
        a.tap("注册")
        assertEquals("密码必须大于6位", toast())
        a.type(R.id.etInputPwd, "secret22")
        a.tap("注册")
        waitFor { a.isFinishing }
        assertTrue(a.isFinishing)
        assertEquals("secret22", MmkvUtils.get("user_pwd", ""))
        assertEquals(phone, UserKit.me(user.token)!!.account)
        assertEquals(phone, user.localUserInfo!!.phone)
        // Registration posts REGISTER_SUCCESS, then logs in and posts LOGIN_SUCCESS, in that
        // order.
        assertEquals(listOf(REGISTER_SUCCESS, LOGIN_SUCCESS), events.codes)
    }

    @Test
    fun passwordResetWithSmsCode() {
        val phone = "13800000023"
        UserKit.register(phone, "secret23")
        val a = Robolectric.buildActivity(PwdSetActivity::class.java).setup().get()
        // The agreement is accepted first, so only the reset path is exercised.
        a.tap(R.id.ivCheck)
        a.type(R.id.etInputPhone, phone)
        a.tap(R.id.tvVerifyCode)
        a.type(R.id.etVerifyCode, passPicCode(a, phone))
        a.type(R.id.etInputPwd, "newpwd23")
        a.tap("确定")
        waitFor { toast() == "修改成功" }
        assertEquals("修改成功", toast())
        // The phone is filled in now, and %s is left for format to fill with each password. The
        // backend then rejects the old password with 400 and accepts the new one with 200.
        val login = """{"param":{"account":"$phone","password":"%s","type":0}}"""
        assertEquals(400, UserKit.call("phone-user/login", login.format("secret23")).first)
        assertEquals(200, UserKit.call("phone-user/login", login.format("newpwd23")).first)
    }

    @Test
    fun bindPhoneForAGuest() {
        val phone = "13800000024"
        // login-auth answers with a JSON string, so the surrounding quotes are trimmed to get the
        // guest token.
        val token = UserKit.call("user/login-auth", """{"param":{"type":"2","unionId":"device-24"}}""").second.trim('"')
        UserKit.signIn(token)
        val a = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        a.tap(R.id.ivCheck)
        a.type(R.id.etInputPhone, phone)
        // This screen sends the SMS without a picture-code dialog. The test therefore reads the
        // code from the backend directly and waits for both the code and the disabled button.
        a.tap(R.id.tvVerifyCode)
        waitFor { server.smsCode(phone) != null }
        waitFor { !a.findViewById<TextView>(R.id.tvVerifyCode).isEnabled }
        assertFalse(a.findViewById<TextView>(R.id.tvVerifyCode).isEnabled)
        a.type(R.id.etVerifyCode, server.smsCode(phone)!!)
        a.tap(R.id.btLogin)
        waitFor { a.isFinishing }
        assertTrue(a.isFinishing)
        // After binding, the session user and the local record carry the phone, and LOGIN_SUCCESS
        // is posted.
        assertEquals(phone, user.userInfo.phone)
        assertEquals(phone, user.localUserInfo!!.phone)
        assertEquals(listOf(LOGIN_SUCCESS), events.codes)
    }
}
