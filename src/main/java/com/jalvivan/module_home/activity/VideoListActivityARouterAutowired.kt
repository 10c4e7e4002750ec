/*
 * Injects the "type" intent extra into VideoListActivity.type. The field's current value stays as
 * the default when extras are absent or lack the key. It also looks up ARouter's
 * SerializationService.
 */
package com.jalvivan.module_home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a VideoListActivity, otherwise the cast throws.
        val substitute: VideoListActivity = target as VideoListActivity
        substitute.type = if (substitute.intent.extras == null) substitute.type else substitute
            .intent.extras!!.getString("type", substitute.type)
    }
}
