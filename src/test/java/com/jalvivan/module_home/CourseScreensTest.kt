/*
 * Robolectric tests for the course page, the paged video list, the video player, the recommended
 * grid and the About switch. Each screen is opened by an ARouter path or an explicit Intent. Each
 * list test waits with UserKit.waitFor until a RecyclerView's items are non-empty, then checks
 * counts, types and names against the test backend. A row click is checked by taking the next
 * Intent from the application's started queue with ListKit.started, so each click needs its own
 * started() call before the next click. ListKit.pause idles the main looper for 500 ms before most
 * row clicks.
 */
package com.jalvivan.module_home

import android.content.Intent
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import backend.TestBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.BRV
import com.galtalio.module_user.UserKit
import com.galtalio.module_user.UserKit.open
import com.galtalio.module_user.UserKit.tap
import com.galtalio.module_user.UserKit.waitFor
import com.jalvivan.libbasecoreui.ui.PrivacyV2WebActivity
import com.jalvivan.module_home.ListKit.assertOpens
import com.jalvivan.module_home.ListKit.items
import com.jalvivan.module_home.ListKit.loadMore
import com.jalvivan.module_home.ListKit.pause
import com.jalvivan.module_home.ListKit.resList
import com.jalvivan.module_home.ListKit.rows
import com.jalvivan.module_home.ListKit.started
import com.jalvivan.module_home.activity.AboutActivity
import com.jalvivan.module_home.activity.CourseActivity
import com.jalvivan.module_home.activity.RecommendedActivity
import com.jalvivan.module_home.activity.VideoActivity
import com.jalvivan.module_home.activity.VideoListActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.Companion.CURRENT_STATE_NORMAL
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.Companion.CURRENT_STATE_PAUSE
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.Companion.CURRENT_STATE_PLAYING
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CourseScreensTest {
    /**
     * Runs before every test. It evaluates UserKit.server and throws the value away, then sets
     * BRV's binding variable id to BR.data so BRV-bound rows receive their model, then calls
     * routeFromThisApp. All of this happens before any activity is built.
     */
    @Before fun setUp() { UserKit.server; BRV.modelId = BR.data; UserKit.routeFromThisApp() }

    @Test
    fun courseShowsFeaturedAndLessonsAndOpensThem() {
        val a = open<CourseActivity>(ARouter.getInstance().build("/home2/route/CourseActivity"))
        val featured = a.findViewById<RecyclerView>(R.id.recycler_course)
        val lessons = a.findViewById<RecyclerView>(R.id.recycler_more_course)
        // The two lists fill independently, so the wait covers both before any assertion reads
        // either of them.
        waitFor { featured.items.isNotEmpty() && lessons.items.isNotEmpty() }
        assertEquals(listOf("684", "685", "686"), featured.items.map { it.type })
        assertEquals(listOf("认识古筝", "摇指入门", "渔舟唱晚精讲"), featured.items.map { it.name })
        assertEquals(6, lessons.items.size)
        assertTrue(lessons.items.all { it.type == "684" })
        // The second featured row carries type 685, so it must start VideoListActivity with that
        // type. A lesson row instead opens VideoActivity with its own id.
        featured.rows()[1].performClick()
        assertOpens(started(), VideoListActivity::class.java, "type" to "685")
        // Idles the main looper before the lesson click, so work queued by the first click runs
        // before the second Intent is read.
        pause()
        lessons.rows()[2].performClick()
        assertOpens(started(), VideoActivity::class.java, "videoID" to lessons.items[2].id, "type" to "684")
        // The back icon only finishes the activity; no other screen is started.
        a.tap(R.id.iv_back)
        assertTrue(a.isFinishing)
        // withoutType runs the block while type 686 is absent from the backend. A fresh
        // CourseActivity then lists only 684 and 685, so the featured row count follows the
        // server's reply.
        TestBackend.withoutType("686") {
            val b = open<CourseActivity>(ARouter.getInstance().build("/home2/route/CourseActivity")).findViewById<RecyclerView>(R.id.recycler_course)
            waitFor { b.items.isNotEmpty() }
            assertEquals(listOf("684", "685"), b.items.map { it.type })
        }
    }

    @Test
    fun videoListPagesSixAtATimeUntilAnEmptyPage() {
        // The list is opened with type 685. It shows six videos at first, and one load-more brings
        // it to eight, so the second page held two. A further load-more still starts but adds
        // nothing, after which autoLoadMore returns false and no more pages are requested.
        val a = open<VideoListActivity>(ARouter.getInstance().build("/playvideo/route/FRAGMENT_VIDEO_LIST").withString("type", "685"))
        val list = a.findViewById<RecyclerView>(R.id.recycler_recommended)
        waitFor { list.items.isNotEmpty() }
        assertEquals(6, list.items.size)
        val refresh = a.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        assertTrue(refresh.loadMore(list))
        assertEquals(8, list.items.size)
        // The eight ids are distinct and all of type 685, so the second page did not repeat the
        // first.
        assertEquals(8, list.items.filter { it.type == "685" }.map { it.id }.toSet().size)
        assertTrue(refresh.loadMore(list))
        assertFalse(refresh.autoLoadMore())
        pause()
        // Row 7 is the last one and comes from the second page, so clicks on appended rows are
        // also wired to VideoActivity.
        list.rows()[7].performClick()
        assertOpens(started(), VideoActivity::class.java, "videoID" to list.items[7].id, "type" to "685")

        // Without a type extra, the list stays empty even after a load-more is triggered.
        val untyped = open<VideoListActivity>(ARouter.getInstance().build("/playvideo/route/FRAGMENT_VIDEO_LIST"))
        untyped.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        pause()
        assertTrue(untyped.findViewById<RecyclerView>(R.id.recycler_recommended).items.isEmpty())
    }

    @Test
    fun videoSetsUpThePlayerListsSixOthersAndFollowsTheLifecycle() {
        // Queries the backend directly for page 1 of size 1 of type 686. That gives the first
        // video, which the screen must show.
        val first = resList("""{"pageNum":1,"pageSize":1,"param":{"type":686}}""")[0]
        // The controller c is kept so that pause, resume and destroy can be stepped by hand later.
        val c = Robolectric.buildActivity(VideoActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VideoActivity::class.java)
            .putExtra("videoID", first.id).putExtra("type", "686")).setup()
        val a = c.get()
        val player = a.findViewById<StandardGSYVideoPlayer>(R.id.video)
        // The player's url is set asynchronously. It must equal the item's content field and end
        // in .mp4.
        waitFor { player.url != null }
        assertEquals(first.content, player.url)
        assertTrue(player.url!!.endsWith(".mp4"))
        assertEquals(first.name, player.titleTextView.text.toString())
        assertNotNull(player.thumbImageView)
        // The second child of the player's parent is a TextView that repeats the video name.
        assertEquals(first.name, ((player.parent as ViewGroup).getChildAt(1) as TextView).text.toString())

        val others = a.findViewById<RecyclerView>(R.id.recycler_video)
        waitFor { others.items.isNotEmpty() }
        // The "others" list holds six items of the same type, and its last row opens another
        // VideoActivity.
        assertEquals(6, others.items.size)
        assertTrue(others.items.all { it.type == "686" })
        others.rows()[5].performClick()
        assertOpens(started(), VideoActivity::class.java, "videoID" to others.items[5].id, "type" to "686")

        // Playback starts first, so that activity pause and resume can be seen moving the player
        // between the PAUSE and PLAYING states.
        player.startButton.performClick()
        c.pause()
        assertEquals(CURRENT_STATE_PAUSE, player.currentState)
        c.resume()
        assertEquals(CURRENT_STATE_PLAYING, player.currentState)
        player.fullscreenButton.performClick()
        assertTrue(player.isIfCurrentIsFullscreen)
        // A back press while fullscreen only leaves fullscreen. The player's own back button is
        // what finishes the activity.
        a.onBackPressed()
        assertFalse(player.isIfCurrentIsFullscreen)
        assertFalse(a.isFinishing)
        player.backButton.performClick()
        assertTrue(a.isFinishing)
        // Destroying the activity returns the player to CURRENT_STATE_NORMAL.
        c.pause().stop().destroy()
        assertEquals(CURRENT_STATE_NORMAL, player.currentState)
    }

    @Test
    fun recommendedGridLoadsMoreAndOpensAnArticle() {
        // A two-column staggered grid holds six items, then twelve after one load-more, all
        // distinct and of type 682. A second load-more adds nothing, and autoLoadMore then
        // refuses.
        val a = open<RecommendedActivity>(ARouter.getInstance().build("/home2/route/RecommendedActivity"))
        val grid = a.findViewById<RecyclerView>(R.id.recycler_recommended)
        waitFor { grid.items.isNotEmpty() }
        assertEquals(2, (grid.layoutManager as StaggeredGridLayoutManager).spanCount)
        assertEquals(6, grid.items.size)
        // The grid's direct parent is the SmartRefreshLayout that drives its paging.
        val page = grid.parent as SmartRefreshLayout
        assertTrue(page.loadMore(grid))
        assertEquals(12, grid.items.size)
        assertEquals(12, grid.items.filter { it.type == "682" }.map { it.id }.toSet().size)
        assertTrue(page.loadMore(grid))
        assertFalse(page.autoLoadMore())
        pause()
        grid.rows()[11].performClick()
        // Row 11 is the last row. It opens PrivacyV2WebActivity with the item's name as title and
        // its content as content.
        assertOpens(started(), PrivacyV2WebActivity::class.java, "title" to grid.items[11].name, "content" to grid.items[11].content)
    }

    @Test
    fun aboutSwitchStartsOnAndKeepsWhatTheUserSet() {
        // about() builds a fresh AboutActivity on each call and returns the only CompoundButton
        // among the direct children of stRecommend. single() fails if there is none or more than
        // one.
        fun about() = Robolectric.buildActivity(AboutActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AboutActivity::class.java))
            .setup().get().findViewById<ViewGroup>(R.id.stRecommend).let { st -> (0 until st.childCount).map { st.getChildAt(it) }.filterIsInstance<CompoundButton>().single() }
        // The switch starts checked. A click in one instance carries over, so the next instance
        // reads unchecked, and clicking that one restores the checked state for a third.
        val switch = about()
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(about().isChecked)
        about().performClick()
        assertTrue(about().isChecked)
    }
}
