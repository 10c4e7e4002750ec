/*
 * Copies the "type" and "videoID" string extras from a VideoActivity's intent into its fields,
 * keeping the current field value when there are no extras or the key is missing. inject must
 * receive a VideoActivity, because any other target fails the cast.
 */
package com.jalvivan.module_home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: VideoActivity = target as VideoActivity
        substitute.type = if (substitute.intent.extras == null) substitute.type else substitute
            .intent.extras!!.getString("type", substitute.type)
        substitute.videoID = if (substitute.intent.extras == null) substitute.videoID else
            substitute.intent.extras!!.getString("videoID", substitute.videoID)
    }
}
