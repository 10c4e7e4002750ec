package com.wellemex.libdatarepository.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * SearchId 0 lets Room assign a fresh id on insert.
 */
@Entity
data class SearchHistoryBean(
        @PrimaryKey(autoGenerate = true)
        var SearchId: Int = 0,
        val searchValue: String,
        val searchTime: Long
)
