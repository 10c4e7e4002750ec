/*
 * Registers the three Activity routes of the usermodule group: phone login, account deletion and
 * the VIP page.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galtalio.module_user.activity.DeleteAccountActivity;
import com.galtalio.module_user.activity.PhoneLoginActivity;
import com.galtalio.module_user.activity.VipActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

public class ARouter$$Group$$usermodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Here the path keys end in upper-case constants rather than class names, so the route to
    // PhoneLoginActivity is "/usermodule/route/PHONE_LOGIN" with the lowercased form
    // "/usermodule/route/phone_login"; none of the three takes parameters.
    atlas.put("/usermodule/route/PHONE_LOGIN", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/usermodule/route/phone_login", "usermodule", null, -1, -2147483648));
    atlas.put("/usermodule/route/USER_DELETE_ACCOUNT", RouteMeta.build(RouteType.ACTIVITY, DeleteAccountActivity.class, "/usermodule/route/user_delete_account", "usermodule", null, -1, -2147483648));
    atlas.put("/usermodule/route/USER_VIP_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/usermodule/route/user_vip_activity", "usermodule", null, -1, -2147483648));
  }
}
