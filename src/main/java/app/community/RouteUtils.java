package app.community;

import com.alibaba.android.arouter.facade.Postcard;

import app.router.RouterProvider;

public final class RouteUtils {

    /**
     * Builds a router postcard for path that carries one string extra.
     */
    public static Postcard buildPostcard(String path, String key, String value) {

        Postcard postcard = RouterProvider.getInstance().build(path);
        return postcard.withString(key, value);
    }
}
