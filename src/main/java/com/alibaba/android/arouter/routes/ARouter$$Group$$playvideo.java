/*
 * Registers two Activity routes in the playvideo group, each with a parameter map from parameter
 * name to an integer type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalvivan.module_home.activity.VideoActivity;
import com.jalvivan.module_home.activity.VideoListActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

public class ARouter$$Group$$playvideo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is built as an anonymous HashMap subclass; VideoActivity declares two
    // parameters, "type" and "videoID", both with code 8, while the video list route declares only
    // "type".
    atlas.put("/playvideo/route/FRAGMENT_VIDEO_LIST", RouteMeta.build(RouteType.ACTIVITY, VideoListActivity.class, "/playvideo/route/fragment_video_list", "playvideo", new java.util.HashMap<String, Integer>(){{put("type", 8); }}, -1, -2147483648));
    atlas.put("/playvideo/route/VideoActivity", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/playvideo/route/videoactivity", "playvideo", new java.util.HashMap<String, Integer>(){{put("type", 8); put("videoID", 8); }}, -1, -2147483648));
  }
}
