/*
 * Shared helpers for the user-module screen tests. Backend calls go straight over HTTP to the
 * JVM-wide test server, both to seed accounts and to check results without going through the app.
 * UI helpers act on Robolectric activities and then idle the main looper. waitFor polls a
 * condition for up to five seconds, because screen work finishes on the backend and returns
 * through posted callbacks. open chains route, wait and build; passPicCode chains reading the
 * dialog's code, typing it and waiting for the backend's SMS code.
 */
package com.galtalio.module_user

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.TestBackend
import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.wellemex.libdatarepository.bean.UserInfoBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Test helpers: backend calls that seed users, waiting, toasts, taps and the picture-code step. */
object UserKit {
    /**
     * One client serves every call, and each response is closed by use after its body is read.
     */
    private val http = OkHttpClient()
    /**
     * A getter, so the first use anywhere starts the backend through TestBackend's lazy property.
     */
    val server get() = TestBackend.server

    /**
     * Returns the status and raw body. A token adds the token header, and a body makes the request
     * a JSON POST; otherwise it is a GET. For example, call("user/me/", token = t) is a GET with
     * header token: t.
     */
    fun call(path: String, body: String? = null, token: String? = null): Pair<Int, String> {
        val b = Request.Builder().url(server.baseUrl() + path)
        token?.let { b.header("token", it) }
        body?.let { b.post(it.toRequestBody("application/json".toMediaType())) }
        http.newCall(b.build()).execute().use { return it.code to it.body!!.string() }
    }

    /**
     * The response body is a JSON-encoded string, which Gson decodes to the bare token the tests
     * sign in with.
     */
    fun register(phone: String, pwd: String): String =
        Gson().fromJson(call("user/register", """{"param":{"account":"$phone","password":"$pwd","type":0}}""").second, String::class.java)

    /**
     * Any status other than 200 gives null, which the tests use to show that a token no longer
     * resolves.
     */
    fun me(token: String): UserInfoBean? = call("user/me/", token = token).let {
        if (it.first == 200) Gson().fromJson(it.second, UserInfoBean::class.java) else null
    }

    /** Makes the app hold this session, as after a login. */
    fun signIn(token: String): UserInfoBean = me(token)!!.also {
        // If the backend does not resolve the token, !! throws before either field is set.
        UserInfoUtils.getInstance().token = token
        UserInfoUtils.getInstance().userInfo = it
    }

    /** ARouter keeps the Application of its first init for the JVM; each Robolectric test makes a new one. */
    fun routeFromThisApp() = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())

    /**
     * Polls every 20 ms for up to 5 s, idling the main looper on each pass so posted results get
     * handled. It returns silently on timeout, so callers assert the condition again. The last
     * idle runs whatever the final pass queued.
     */
    fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < end) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        ShadowLooper.idleMainLooper()
    }

    /**
     * A plain toast gives its text directly. A toast built from a custom view falls back to its
     * android.R.id.message TextView. Returns null when no toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Sets text only, with no looper idle, so any work that text watchers post runs at the next
     * tap or wait.
     */
    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Idles after the click so work posted by click handlers finishes before the next assertion.
     */
    fun Activity.tap(id: Int) { findViewById<View>(id).performClick(); ShadowLooper.idleMainLooper() }

    /**
     * Depth-first search in child order; the first TextView whose text matches exactly wins, which
     * includes buttons.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * !! throws when no view in the window shows that exact text.
     */
    fun Activity.tap(text: String) { window.decorView.withText(text)!!.performClick(); ShadowLooper.idleMainLooper() }

    /** Opens a screen the way the app does: the route, then the Intent it started. */
    inline fun <reified A : Activity> open(postcard: Postcard): A {
        // Navigating from the Application context makes the start show up on the Application's
        // shadow.
        val app = RuntimeEnvironment.getApplication()
        postcard.navigation(app)
        // The route may start the activity asynchronously, so this waits for the Intent.
        // nextStartedActivity then removes it, and the class check fails fast on a wrong route.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        // setup takes the activity through create, start and resume with that Intent, so its
        // extras arrive.
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** Types the drawn picture code into the open dialog and returns the SMS code the backend then made. */
    fun passPicCode(activity: FragmentActivity, phone: String): String {
        // Lets the dialog from the earlier tap be added before the lookup. The cast fails if no
        // fragment has that tag.
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("PicVerifyCodeDialog") as PicVerifyCodeDialog
        // mCode is read by reflection here rather than accessed as a member.
        val code = PicVerifyCodeDialog::class.java.getDeclaredField("mCode").apply { isAccessible = true }.get(dialog) as String
        val view = dialog.requireView()
        // Advancing 100 ms lets layout run so widths can be checked: the dialog must be 280 dp
        // wide and the input wider than 50 dp.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(SizeUtils.dp2px(280f), view.width)
        assertTrue(view.findViewById<EditText>(com.jalvivan.libbasecoreui.R.id.et_code).width > SizeUtils.dp2px(50f))
        view.findViewById<EditText>(com.jalvivan.libbasecoreui.R.id.et_code).setText(code)
        view.findViewById<View>(com.jalvivan.libbasecoreui.R.id.tv_confirm).performClick()
        // Confirming makes the backend issue an SMS code, and the wait ends once a code exists for
        // this phone.
        waitFor { server.smsCode(phone) != null }
        return server.smsCode(phone)!!
    }
}

/**
 * EventBus subscriber that appends each EventEntity code in arrival order.
 */
class Events {
    val codes = mutableListOf<Int>()
    @Subscribe fun on(e: EventEntity) { codes += e.code }
}
