/*
 * Fills a caller-supplied route map with two activity routes in the "app" group, each keyed by its
 * path and described by a RouteMeta naming the target activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalberio.zhishanglife.ui.activity.LoginActiivty;
import com.dalberio.zhishanglife.ui.activity.LoginWeiXinActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Loads the route mapping of group "app".
   *
   * @param atlas mapping of group "app".
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case path, while the RouteMeta stores it lowercased; an existing
    // entry under the same key is replaced.
    atlas.put("/app/bindingPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, LoginWeiXinActivity.class, "/app/bindingphoneactivity", "app", null, -1, -2147483648));
    atlas.put("/app/loginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActiivty.class, "/app/loginactivity", "app", null, -1, -2147483648));
  }
}
