/*
 * Copies the "ID" and "tabName" extras from the launching intent into SheetMusicActivity's fields.
 */
package com.jalvivan.module_home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SheetMusicActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SheetMusicActivity
        // The current field value is the getString default, so a missing bundle or key leaves the
        // field unchanged.
        substitute.mID = if (null == substitute.intent.extras) substitute.mID else substitute.intent.extras!!.getString("ID", substitute.mID)
        substitute.mTabName = if (null == substitute.intent.extras) substitute.mTabName else substitute.intent.extras!!.getString("tabName", substitute.mTabName)
    }
}
