package routing;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.alibaba.android.arouter.utils.PackageUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Loads the generated route tables into the router. ARouter finds its tables by scanning the app's
 * dex files, which a desktop JVM has none of; so the tables built into this app are named here, and
 * handed to ARouter through its route-map cache, which it reads instead of scanning when the app
 * version is unchanged.
 */
public final class ServiceInitializer {
    /** The tables in com.alibaba.android.arouter.routes: the app's, the common module's and the router library's own. */
    public static final String[] TABLES = {
            "ARouter$$Root$$app", "ARouter$$Interceptors$$app", "ARouter$$Root$$common",
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"};

    private ServiceInitializer() {
    }

    public static void init(Context context, ThreadPoolExecutor executor) {
        Set<String> tables = new HashSet<>();
        for (String name : Arrays.asList(TABLES)) {
            tables.add(Consts.ROUTE_ROOT_PAKCAGE + "." + name);
        }
        if (PackageUtils.isNewVersion(context)) {
            PackageUtils.updateVersion(context);
        }
        SharedPreferences cache = context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE);
        cache.edit().putStringSet(Consts.AROUTER_SP_KEY_MAP, tables).commit();
        ARouter.setExecutor(executor);
        ARouter.init((Application) context.getApplicationContext());
    }
}
