/*
 * Application entry point that starts libraries in a fixed order: timing, utilities, MMKV storage,
 * the router and then the database. initRouter runs ARouter.init, then fills the route tables by
 * reflection and finishes with a reflective afterInit call.
 */
package com.renlevia.guzheng

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.jalvivan.libbasecoreui.mvvm.utils.TimeComputeUtils
import com.tencent.mmkv.MMKV
import com.wellemex.libdatarepository.database.AppDatabase

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Called before every other initialisation step in onCreate.
        TimeComputeUtils.getInstance().beginTimeCalculate("APPLICATION_TIME")
        Utils.init(this)
        MMKV.initialize(this)
        initRouter()
        AppDatabase.init(this)
    }

    /**
     * The arouter-register plugin cannot run here: the route tables are registered by hand after init,
     * then the interceptor service is looked up again.
     */
    private fun initRouter() {
        ARouter.init(this)
        // register is static, so it is invoked with a null receiver; a renamed class or method
        // makes this lookup throw, and onCreate fails.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // Each string uses Kotlin's \$ escape for a literal dollar sign, so an entry names a class
        // such as ARouter$$Root$$module_home.
        ROUTE_ROOTS.forEach { register.invoke(null, it) }
        // Runs only after every route root is registered, since the existing comment says the
        // interceptor service is looked up again here.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }

    companion object {
        /** arouter-api's own tables, then each module's route root. */
        private val ROUTE_ROOTS = listOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$module_user",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$module_home",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$module_host"
        )
    }
}
