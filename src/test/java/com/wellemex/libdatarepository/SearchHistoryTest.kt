package com.wellemex.libdatarepository

import com.wellemex.libdatarepository.bean.SearchHistoryBean
import com.wellemex.libdatarepository.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    @Test
    fun insertedKeyIsReadBack() {
        val dao = AppDatabase.INSTANCE!!.searchHistoryDao()
        var keys = emptyList<String>()
        thread {
            dao.insert(SearchHistoryBean(searchValue = "茉莉花", searchTime = 1L))
            dao.insert(SearchHistoryBean(searchValue = "渔舟唱晚", searchTime = 2L))
            keys = dao.getSearchHistoryData().map { it.searchValue }
        }.join()
        assertEquals(listOf("茉莉花", "渔舟唱晚"), keys)
    }
}
