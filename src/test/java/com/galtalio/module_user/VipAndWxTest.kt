/*
 * Covers the member purchase screen and the two wxapi entry activities under Robolectric. The VIP
 * test signs in a fresh backend account and opens the screen by route. It checks plan selection,
 * the agreement link, and each pay method's refusal when its app is missing, then ends on a
 * cancelled payment that leaves the level at 0. The payment-result test feeds three error codes
 * and checks the toast, the close and the single PAY_SUCCESS event. The other entry screen is only
 * checked for closing.
 */
package com.galtalio.module_user

import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.galtalio.module_user.UserKit.open
import com.galtalio.module_user.UserKit.tap
import com.galtalio.module_user.UserKit.toast
import com.galtalio.module_user.UserKit.waitFor
import com.galtalio.module_user.activity.VipActivity
import com.jalvivan.lib_data.constants.EventBusConstants.PAY_SUCCESS
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils.ProtocolType
import com.renlevia.guzheng.wxapi.WXEntryActivity
import com.renlevia.guzheng.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VipAndWxTest {
    @Test
    fun vipListChoiceAndPayEndUnpaid() {
        // register goes through UserKit.call, which starts the backend and sets app.baseUrl before
        // the screen opens.
        val token = UserKit.register("13800000025", "secret25")
        UserKit.signIn(token)
        val a = open<VipActivity>(ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY"))
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        // Plans load from the backend, so the test waits for three rows; the first row starts out
        // selected.
        waitFor { list.childCount == 3 }
        assertEquals(3, list.childCount)
        assertTrue(list.getChildAt(0).isSelected)
        // Clicking the second row moves the selection, so the first row is no longer selected.
        list.getChildAt(1).performClick()
        waitFor { list.getChildAt(1).isSelected }
        assertFalse(list.getChildAt(0).isSelected)
        assertTrue(list.getChildAt(1).isSelected)

        assertEquals("开通会员", a.findViewById<TextView>(com.jalvivan.libbasecoreui.R.id.tv_bar_title).text.toString())
        // The agreement text opens the web page, with the purchase-agreement type as its extra.
        a.tap("会员服务协议")
        val protocol = shadowOf(a).nextStartedActivity
        assertEquals(PrivacyWebActivity::class.java.name, protocol.component!!.className)
        assertEquals(ProtocolType.BUY_PROTOCOL, protocol.getSerializableExtra("type"))

        // Robolectric has no payment app installed, so the default method refuses with an install
        // prompt. ivSelZfb switches to the other method, which refuses the same way.
        a.tap("立即支付")
        assertEquals("请先安装微信客户端！", toast())
        a.tap(R.id.ivSelZfb)
        a.tap("立即支付")
        assertEquals("请先安装支付宝客户端！", toast())

        val app = RuntimeEnvironment.getApplication()
        // Installing a package under this name gets the second method past its check. The payment
        // then ends as cancelled, and the backend level stays 0.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        a.tap("立即支付")
        waitFor { toast() == "支付取消" }
        assertEquals("支付取消", toast())
        assertEquals(0, UserKit.me(token)!!.level)
        EventBus.getDefault().unregister(a) // never destroyed here: it would refetch the user on later tests' PAY_SUCCESS
    }

    @Test
    fun wxPayResultCodesToastAndClose() {
        // Registered only around the loop so the list holds just these three results.
        val events = Events()
        EventBus.getDefault().register(events)
        // Codes 0, -1 and -2 map to the success, failure and cancel toasts, and each activity
        // finishes after its result.
        for ((code, text) in listOf(0 to "支付成功", -1 to "支付失败", -2 to "支付取消")) {
            val a = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            a.onResp(PayResp().apply { errCode = code })
            assertEquals(text, toast())
            assertTrue(a.isFinishing)
        }
        EventBus.getDefault().unregister(events)
        // Only code 0 posts an event.
        assertEquals(listOf(PAY_SUCCESS), events.codes)
    }

    @Test
    fun wxEntryScreenOpensAndHandsOver() {
        // The activity finishes during setup.
        val a = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        assertTrue(a.isFinishing)
    }
}
