/*
 * Room DAO over the search history table; the two queries differ only in the 30-row cap, and
 * neither sets an order.
 */
package com.wellemex.libdatarepository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.wellemex.libdatarepository.bean.SearchHistoryBean

@Dao
interface SearchHistoryDao {

    /**
     * REPLACE matches only on SearchId, so a bean with id 0 gets a fresh row even if searchValue
     * repeats.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) //如果原来 这条数据存在就替换
    fun insert(bean: SearchHistoryBean)

    @Query("SELECT * FROM SearchHistoryBean limit 30")
    fun getSearchHistoryList(): List<SearchHistoryBean>


    @Query("SELECT * FROM SearchHistoryBean")
    fun getSearchHistoryData(): List<SearchHistoryBean>

    @Update
    fun update(data: SearchHistoryBean)

}
