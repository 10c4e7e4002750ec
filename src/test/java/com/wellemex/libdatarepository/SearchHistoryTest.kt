/*
 * Robolectric tests of the search-history DAO on the AppDatabase singleton. Each test runs its
 * database work on a background thread and joins it before asserting. tearDown clears every table
 * the same way, so no test sees another's rows.
 */
package com.wellemex.libdatarepository

import com.wellemex.libdatarepository.bean.SearchHistoryBean
import com.wellemex.libdatarepository.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    @After fun tearDown() { thread { AppDatabase.INSTANCE!!.clearAllTables() }.join() }

    @Test
    fun insertedKeyIsReadBack() {
        val dao = AppDatabase.INSTANCE!!.searchHistoryDao()
        var keys = emptyList<String>()
        thread {
            dao.insert(SearchHistoryBean(searchValue = "茉莉花", searchTime = 1L))
            dao.insert(SearchHistoryBean(searchValue = "渔舟唱晚", searchTime = 2L))
            keys = dao.getSearchHistoryData().map { it.searchValue }
        }.join()
        // Rows are expected back in insertion order, which here is also ascending searchTime.
        assertEquals(listOf("茉莉花", "渔舟唱晚"), keys)
    }

    @Test
    fun sameIdReplacesTheRowAndTheListStopsAtThirty() {
        val dao = AppDatabase.INSTANCE!!.searchHistoryDao()
        var keys = emptyList<String>()
        var listed = 0
        thread {
            dao.insert(SearchHistoryBean(searchValue = "茉莉花", searchTime = 1L))
            val first = dao.getSearchHistoryData().single()
            // Inserting with an existing SearchId replaces that row instead of adding one, so a
            // single row remains.
            dao.insert(SearchHistoryBean(first.SearchId, "渔舟唱晚", 2L))
            keys = dao.getSearchHistoryData().map { it.searchValue }
            repeat(30) { dao.insert(SearchHistoryBean(searchValue = "key$it", searchTime = 3L)) }
            listed = dao.getSearchHistoryList().size
        }.join()
        assertEquals(listOf("渔舟唱晚"), keys)
        // At this point there are 1 + 30 = 31 rows, yet getSearchHistoryList is expected to return
        // only 30.
        assertEquals(30, listed)
    }
}
