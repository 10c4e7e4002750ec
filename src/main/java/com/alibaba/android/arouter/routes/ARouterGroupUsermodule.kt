package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.galtalio.module_user.activity.DeleteAccountActivity
import com.galtalio.module_user.activity.PhoneLoginActivity
import com.galtalio.module_user.activity.VipActivity

class `ARouter$$Group$$usermodule` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/usermodule/route/PHONE_LOGIN"] = RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity::class.java,
            "/usermodule/route/PHONE_LOGIN", "usermodule", null, -1, -2147483648)
        atlas["/usermodule/route/USER_DELETE_ACCOUNT"] = RouteMeta.build(RouteType.ACTIVITY, DeleteAccountActivity::class.java,
            "/usermodule/route/USER_DELETE_ACCOUNT", "usermodule", null, -1, -2147483648)
        atlas["/usermodule/route/USER_VIP_ACTIVITY"] = RouteMeta.build(RouteType.ACTIVITY, VipActivity::class.java,
            "/usermodule/route/USER_VIP_ACTIVITY", "usermodule", null, -1, -2147483648)
    }
}
