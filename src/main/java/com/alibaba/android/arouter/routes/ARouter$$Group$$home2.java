/*
 * Registers the five Activity routes of the home2 group. When loadInto runs, each path key is put
 * into the caller's atlas map with a RouteMeta that holds the route type, the Activity class, the
 * path and the group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalvivan.module_home.activity.CourseActivity;
import com.jalvivan.module_home.activity.NewMusicScoreActivity;
import com.jalvivan.module_home.activity.RecommendedActivity;
import com.jalvivan.module_home.activity.SheetMusicActivity;
import com.jalvivan.module_home.activity.SheetMusicPhotoActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

public class ARouter$$Group$$home2 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the path's case, while the third argument is the same path in lower case,
    // so "/home2/route/CourseActivity" is stored with "/home2/route/courseactivity"; an entry that
    // reuses a key replaces the earlier one.
    atlas.put("/home2/route/CourseActivity", RouteMeta.build(RouteType.ACTIVITY, CourseActivity.class, "/home2/route/courseactivity", "home2", null, -1, -2147483648));
    atlas.put("/home2/route/NewMusicScoreActivity", RouteMeta.build(RouteType.ACTIVITY, NewMusicScoreActivity.class, "/home2/route/newmusicscoreactivity", "home2", null, -1, -2147483648));
    atlas.put("/home2/route/RecommendedActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendedActivity.class, "/home2/route/recommendedactivity", "home2", null, -1, -2147483648));
    atlas.put("/home2/route/SheetMusicActivity", RouteMeta.build(RouteType.ACTIVITY, SheetMusicActivity.class, "/home2/route/sheetmusicactivity", "home2", null, -1, -2147483648));
    atlas.put("/home2/route/SheetMusicPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, SheetMusicPhotoActivity.class, "/home2/route/sheetmusicphotoactivity", "home2", null, -1, -2147483648));
  }
}
