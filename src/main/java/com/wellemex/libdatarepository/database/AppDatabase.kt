/*
 * Room database holding only the search history table. init builds it once into the shared
 * INSTANCE, so callers must run init before reading INSTANCE, which stays null until then. The
 * table's rows are read and written through searchHistoryDao.
 */
package com.wellemex.libdatarepository.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.wellemex.libdatarepository.bean.SearchHistoryBean
import com.wellemex.libdatarepository.dao.SearchHistoryDao

@Database(entities = [SearchHistoryBean::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun searchHistoryDao():SearchHistoryDao

    companion object {

        /**
         * Once INSTANCE is set, later calls skip the build and keep the first database.
         */
        fun init(context: Context) {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class) {
                    INSTANCE = Room.databaseBuilder(context, AppDatabase::class.java, DB_NAME)
                            .build()
                }
            }
        }

        const val DB_NAME = "app.db"
        var INSTANCE: AppDatabase? = null
    }
}
