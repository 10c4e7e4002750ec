package com.renlevia.guzheng

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.wellemex.libdatarepository.database.AppDatabase

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKV.initialize(this)
        AppDatabase.init(this)
    }
}
