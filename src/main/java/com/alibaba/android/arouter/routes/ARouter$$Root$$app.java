/*
 * ARouter calls loadInto at initialization with its table of groups, and this root adds a single
 * group, app, mapped to ARouter$$Group$$app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  /**
   * Loads the groups of module "app": the route group "app" and its class, whose routes are
   * loaded on the first navigation into the group.
   *
   * @param routes mapping of group name to group class.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // put replaces any class already stored under app.
    routes.put("app", ARouter$$Group$$app.class);
  }
}
