/*
 * Builds a router postcard for a path with one string extra attached, ready for the caller to
 * navigate.
 */
package app.community;

import com.alibaba.android.arouter.facade.Postcard;

import com.alibaba.android.arouter.launcher.ARouter;

public final class RouteUtils {

    public static Postcard buildPostcard(String path, String key, String value) {

        Postcard postcard = ARouter.getInstance().build(path);
        return postcard.withString(key, value);
    }
}
