/*
 * Copies the "sheetMusicPhoto" and "photoName" extras from the launching intent into
 * SheetMusicPhotoActivity's fields, before that activity loads or saves the image.
 */
package com.jalvivan.module_home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SheetMusicPhotoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SheetMusicPhotoActivity
        // The current field value is the getString default, so a missing bundle or key keeps the
        // field as it was, initially null.
        substitute.mSheetMusicPhoto = if (null == substitute.intent.extras) substitute.mSheetMusicPhoto else substitute.intent.extras!!.getString("sheetMusicPhoto", substitute.mSheetMusicPhoto)
        substitute.mPhotoName = if (null == substitute.intent.extras) substitute.mPhotoName else substitute.intent.extras!!.getString("photoName", substitute.mPhotoName)
    }
}
