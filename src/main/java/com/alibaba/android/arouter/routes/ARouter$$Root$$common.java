package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route root of the common module (com.evsaro.common): its one group, "web", whose table
 * ARouter$$Group$$web is in the tree.
 */
public class ARouter$$Root$$common implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("web", ARouter$$Group$$web.class);
  }
}
