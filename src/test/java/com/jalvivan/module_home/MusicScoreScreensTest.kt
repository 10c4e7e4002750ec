/*
 * Robolectric tests for search and its history, the score library's tabbed pages, a collection's
 * sheet list, saving a sheet image to the gallery, and the score grid fragment hosted in a plain
 * FragmentActivity. They rely on the ListKit helpers for items, laid-out rows, paging and started
 * Intents. resList reads the catalogue straight from the backend, so expected ids and names come
 * from the same data the screens load. After every test, tearDown clears all AppDatabase tables,
 * so a test never sees history left by another.
 */
package com.jalvivan.module_home

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.DslTabLayout
import com.drake.brv.utils.BRV
import com.drake.brv.utils.models
import com.galtalio.module_user.UserKit
import com.galtalio.module_user.UserKit.open
import com.galtalio.module_user.UserKit.tap
import com.galtalio.module_user.UserKit.waitFor
import com.jalvivan.module_home.ListKit.assertOpens
import com.jalvivan.module_home.ListKit.items
import com.jalvivan.module_home.ListKit.loadMore
import com.jalvivan.module_home.ListKit.pause
import com.jalvivan.module_home.ListKit.resList
import com.jalvivan.module_home.ListKit.rows
import com.jalvivan.module_home.ListKit.started
import com.jalvivan.module_home.activity.NewMusicScoreActivity
import com.jalvivan.module_home.activity.SearchActivity
import com.jalvivan.module_home.activity.SheetMusicActivity
import com.jalvivan.module_home.activity.SheetMusicPhotoActivity
import com.jalvivan.module_home.fragment.MusicScoreFragment
import com.jalvivan.module_home.fragment.MusicScoreSubFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wellemex.libdatarepository.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class MusicScoreScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Same preparation as the course tests: evaluate UserKit.server, bind BRV rows through
     * BR.data, then set routing.
     */
    @Before fun setUp() { UserKit.server; BRV.modelId = BR.data; UserKit.routeFromThisApp() }

    /**
     * clearAllTables runs on a new thread, and join blocks until it ends, which keeps the database
     * call off the test's main thread.
     */
    @After fun tearDown() { Thread { AppDatabase.INSTANCE!!.clearAllTables() }.apply { start(); join() } }

    /**
     * Each call builds and starts a new SearchActivity. History written by one instance can
     * therefore be read by the next.
     */
    private fun search() = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup().get()

    @Test
    fun searchKeepsTheKeyAndAHistoryTapSearchesAgain() {
        val a = search()
        // The key is typed with spaces around it. The later checks expect the history entry and
        // the refilled field to hold the trimmed text.
        a.findViewById<EditText>(R.id.ed_search).setText(" 渔舟 ")
        a.tap(R.id.iv_search)
        val result = a.findViewById<RecyclerView>(R.id.recycler_result)
        // BRV models become non-null once a result is bound, even if it is empty. The size check
        // on the next line then tells results apart.
        waitFor { result.models != null }
        // A search yields ten results, each with a .png cover. The history label is hidden while
        // results are shown.
        assertEquals(10, result.items.size)
        assertTrue(result.items.all { it.name.startsWith("渔舟唱晚 第") && it.coverImgUrl.endsWith(".png") })
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_history).visibility)

        // A second SearchActivity lists the stored keys. Tapping the trimmed key searches again
        // and must return the same ids in the same order.
        val b = search()
        val history = b.findViewById<RecyclerView>(R.id.recycler_search)
        waitFor { history.models != null }
        history.rows().map { it.findViewById<TextView>(R.id.tv_search_key) }.first { it.text.toString() == "渔舟" }.performClick()
        val again = b.findViewById<RecyclerView>(R.id.recycler_result)
        waitFor { again.models != null }
        assertEquals("渔舟", b.findViewById<EditText>(R.id.ed_search).text.toString())
        assertEquals(result.items.map { it.id }, again.items.map { it.id })
        pause()
        // A result row opens SheetMusicPhotoActivity with the item's cover url and name.
        again.rows()[2].performClick()
        assertOpens(started(), SheetMusicPhotoActivity::class.java, "sheetMusicPhoto" to again.items[2].coverImgUrl, "photoName" to again.items[2].name)
    }

    @Test
    fun scoreLibraryTabsPageEightAtATimeAndOpenASheet() {
        // The library shows eleven tab names in a fixed order. Only the selected tab shows its
        // cover image.
        val a = open<NewMusicScoreActivity>(ARouter.getInstance().build("/home2/route/NewMusicScoreActivity"))
        val tabs = a.findViewById<DslTabLayout>(R.id.tab)
        assertEquals(listOf("流行", "影视", "演奏家", "初学者", "实用", "轻松", "节日", "坏境", "季节", "心情", "流派"),
            (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() })
        assertEquals(View.VISIBLE, tabs.getChildAt(0).findViewById<View>(R.id.iv_cover).visibility)
        assertEquals(View.GONE, tabs.getChildAt(1).findViewById<View>(R.id.iv_cover).visibility)

        // page(n) finds the pager page by the tag "f" followed by its position and returns that
        // page's list.
        fun page(n: Int) = (a.supportFragmentManager.findFragmentByTag("f$n") as MusicScoreSubFragment).binding.recycler
        val pop = page(0)
        waitFor { pop.models != null }
        assertEquals(8, pop.items.size)
        // Each row's type icon must be created from the mipmap matching the item's note. If the
        // note is not 1, 2 or 3, the map gives null and the check fails.
        val icons = mapOf("1" to R.mipmap.ic_music_sub_type_1, "2" to R.mipmap.ic_music_sub_type_2, "3" to R.mipmap.ic_music_sub_type_3)
        pop.rows().forEachIndexed { i, row ->
            val icon = row.findViewById<ImageView>(R.id.iv_type).drawable
            assertEquals(icons[pop.items[i].note], shadowOf(icon).createdFromResId)
        }
        val more = pop.parent as SmartRefreshLayout
        // One load-more takes the list from 8 to 10 distinct ids, so the second page of the first
        // tab held two.
        assertTrue(more.loadMore(pop))
        assertEquals(10, pop.items.size)
        assertEquals(10, pop.items.map { it.id }.toSet().size)

        // Clicking the second tab moves the cover to it after the looper idles. Its page then
        // loads two items of type 2931.
        tabs.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, tabs.getChildAt(1).findViewById<View>(R.id.iv_cover).visibility)
        assertEquals(View.GONE, tabs.getChildAt(0).findViewById<View>(R.id.iv_cover).visibility)
        val film = page(1)
        waitFor { film.models != null }
        assertEquals(listOf("2931", "2931"), film.items.map { it.type })
        pause()
        // A row opens SheetMusicActivity with ID and tabName set to the item's id and name, which
        // are the same extras SheetMusicActivity is opened with below.
        film.rows()[1].performClick()
        assertOpens(started(), SheetMusicActivity::class.java, "ID" to film.items[1].id, "tabName" to film.items[1].name)

        // The search icon starts SearchActivity. The Intent is read from the activity's own
        // started queue.
        a.tap(R.id.iv_search)
        assertEquals(SearchActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun sheetMusicPagesSixteenAtATimeUntilAnEmptyPage() {
        // The collection is found by name among the first eight type-683 entries. Its id and name
        // are then passed as ID and tabName.
        val coll = resList("""{"pageNum":1,"pageSize":8,"param":{"type":683}}""").first { it.name == "渔舟唱晚" }
        val a = open<SheetMusicActivity>(ARouter.getInstance().build("/home2/route/SheetMusicActivity")
            .withString("ID", coll.id).withString("tabName", coll.name))
        assertEquals("渔舟唱晚", a.findViewById<TextView>(R.id.tv_sheet_music_tab).text.toString())
        val list = a.findViewById<RecyclerView>(R.id.recycler_sheet_music)
        waitFor { list.items.isNotEmpty() }
        // The sheet list grows from 16 to 18 with the first load-more. The next load-more leaves
        // 18, and then autoLoadMore refuses, so paging stops after an empty page.
        assertEquals(16, list.items.size)
        val refresh = a.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        assertTrue(refresh.loadMore(list))
        assertEquals(18, list.items.size)
        // Every sheet belongs to the chosen collection through parentId.
        assertTrue(list.items.all { it.parentId == coll.id })
        assertTrue(refresh.loadMore(list))
        assertEquals(18, list.items.size)
        assertFalse(refresh.autoLoadMore())

        pause()
        // Only the tv_look_spectrum child of the last row is clicked, not the row itself.
        list.rows()[17].findViewById<View>(R.id.tv_look_spectrum).performClick()
        assertOpens(started(), SheetMusicPhotoActivity::class.java, "sheetMusicPhoto" to list.items[17].coverImgUrl, "photoName" to list.items[17].name)
    }

    @Test
    fun savePhotoWritesAJpegToTheGallery() {
        // The first entry this query returns supplies the image url and the name shown on the
        // screen.
        val page = resList("""{"param":{"type":1008611,"nameLike":"高山流水"}}""")[0]
        val a = open<SheetMusicPhotoActivity>(ARouter.getInstance().build("/home2/route/SheetMusicPhotoActivity")
            .withString("sheetMusicPhoto", page.coverImgUrl).withString("photoName", page.name))
        val saved = ByteArrayOutputStream()
        // Registers a stream for the URI that Robolectric's content resolver gives the first
        // gallery insert. The bytes the activity writes to that URI then collect in saved.
        shadowOf(a.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        // The save tap waits until the image view holds a drawable.
        waitFor { a.findViewById<ImageView>(R.id.iv_sheet_music_photo).drawable != null }
        a.tap(R.id.tv_save_sheet)
        waitFor { saved.size() > 0 }
        assertEquals("图片已保存到相册", UserKit.toast())
        // Exactly one row is inserted. It carries the sheet's name as display name and the
        // image/jpeg MIME type.
        val insert = shadowOf(a.contentResolver).insertStatements.single()
        assertEquals(page.name, insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
    }

    @Test
    fun scoreGridHostedPagesSixAndOpensASheet() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val f = MusicScoreFragment()
        // commitNow attaches the fragment synchronously, so its view can be read on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        val grid = f.requireView().findViewById<RecyclerView>(R.id.recycler_wonderful_score)
        waitFor { grid.items.isNotEmpty() }
        // In this host the grid uses two columns. It pages from 6 to 8 items, all of type 683, and
        // its last row opens SheetMusicActivity.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(6, grid.items.size)
        val refresh = f.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        assertTrue(refresh.loadMore(grid))
        assertEquals(8, grid.items.size)
        assertTrue(grid.items.all { it.type == "683" })
        grid.rows()[7].performClick()
        assertOpens(started(), SheetMusicActivity::class.java, "ID" to grid.items[7].id, "tabName" to grid.items[7].name)
    }
}
