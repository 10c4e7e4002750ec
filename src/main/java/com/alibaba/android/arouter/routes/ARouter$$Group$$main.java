/*
 * Adds one route to the atlas: "/main/route/MainActivity" opens MainActivity in group "main", with
 * no parameter map and the lowercased path "/main/route/mainactivity" alongside.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalvivan.module_host.activity.MainActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/route/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/route/mainactivity", "main", null, -1, -2147483648));
  }
}
