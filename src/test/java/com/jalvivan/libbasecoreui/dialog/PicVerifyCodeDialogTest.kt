/*
 * Exercises the picture-code dialog against the shared backend. A wrong code is refused with a
 * toast, a new code is drawn and no SMS is requested. The right code requests an SMS for the
 * phone, calls the listener's onConfirm once, and dismisses the dialog. The dialog is shown on a
 * plain FragmentActivity while the test polls the main looper for the backend's answer.
 */
package com.jalvivan.libbasecoreui.dialog

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.TestBackend
import com.jalvivan.libbasecoreui.R
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PicVerifyCodeDialogTest {
    @Test
    fun wrongCodeIsRefusedRightCodeAsksForSmsThenConfirms() {
        val server = TestBackend.server
        val phone = "13900001111"
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var confirmed = 0
        val dialog = PicVerifyCodeDialog()
        // server.smsCode is later checked for the phone set here.
        dialog.setmPhoneNum(phone)
        dialog.setDialogButtonListener(object : DialogButtonListener {
            override fun onConfirm() { confirmed++ }
            override fun onCancel() {}
        })
        dialog.show(activity.supportFragmentManager)
        // Idling after show lets the fragment create its view so requireView works.
        ShadowLooper.idleMainLooper()
        val input = dialog.requireView().findViewById<EditText>(R.id.et_code)
        val confirm = dialog.requireView().findViewById<TextView>(R.id.tv_confirm)

        // Kept so the test can show that a wrong entry replaces the code.
        val shown = dialog.mCode
        input.setText("0000") // '0' is never drawn
        confirm.performClick()
        ShadowLooper.idleMainLooper()
        // The toast uses a custom view, so its text comes from the android.R.id.message TextView.
        assertEquals("图形验证码错误", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        assertNotEquals(shown, dialog.mCode)
        assertNull(server.smsCode(phone))

        // The replacement code, upper-cased, must still be accepted.
        input.setText(dialog.mCode.uppercase())
        confirm.performClick()
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 s while the backend round trip completes and onConfirm runs.
        while (confirmed == 0 && System.currentTimeMillis() < end) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertEquals(1, confirmed)
        assertNotNull(server.smsCode(phone))
        assertNull(activity.supportFragmentManager.findFragmentByTag("PicVerifyCodeDialog"))
    }
}
