/*
 * A Robolectric test boots the app as a launcher would, on a 360x720 dp screen with native
 * rendering, then prints the first main screen's visible texts and saves a PNG of it. Each step
 * waits on the one before it. The main activity is looked for only after the privacy agreement is
 * clicked. The text dump and screenshot come only after every list has items and every
 * Glide-tagged image has a drawable.
 */
package com.renlevia.guzheng

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.galtalio.module_user.UserKit.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** Starts the app from its launcher against the backend stand-in, agrees to the privacy dialog, shows the first screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp {
    /**
     * Walks the tree depth-first in pre-order: v first, then each child's subtree in child order;
     * a plain View yields just itself.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Backend stand-in at ${TestBackend.server.baseUrl()}")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test unless exactly one activity in the package answers the launcher
        // intent.
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        val launch = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, launcher.setClassName(app, info.name)).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(com.jalvivan.libbasecoreui.R.id.tv_privacy_agree).performClick()
        waitFor { shadowOf(launch).peekNextStartedActivity() != null }
        val next = shadowOf(launch).nextStartedActivity
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        val root = main.window.decorView
        // A lambda, so each poll walks the tree again and sees lists attached after setup.
        val lists = { views(root).filterIsInstance<RecyclerView>() }
        // A RecyclerView with no adapter counts as 0 items, so it keeps the wait going.
        waitFor { lists().isNotEmpty() && lists().all { (it.adapter?.itemCount ?: 0) > 0 } }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Covers come through Glide, which tags the views it loads into.
        waitFor { views(root).none { it is ImageView && it.getTag(R.id.glide_custom_view_target_tag) != null && it.drawable == null } }
        println("Screen ${main.javaClass.simpleName}:")
        views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }.forEach { println("  ${(it as TextView).text}") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the test's working directory; the quality 100 has no effect
        // because PNG is lossless.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png (${root.width}x${root.height})")
    }
}
