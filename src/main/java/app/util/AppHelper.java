/*
 * Static helpers for the app shell. checkPermissionOp combines the runtime-permission grant with
 * the matching app-op mode. getBinder reads a binder from a Bundle, falling back to a cached
 * reflective method on older SDKs. getGenericClass picks a view-model class out of an object's
 * superclass type arguments, and createTabFragment maps menu tab patterns to home fragments and
 * tab icons. The rest are geometry, interpolation and condition-combining helpers, of which only
 * maxCornerDistance builds on another (distance). The only shared state is the cached reflective
 * Method.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.content.PermissionChecker;
import androidx.lifecycle.AndroidViewModel;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.community.CommunityFragment;
import com.evsaro.android.dd.expansion.module.home.mall.MallFragment;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageFragment;
import com.evsaro.android.dd.expansion.module.home.mine.MineExtensionOfficerFragment;
import com.evsaro.android.dd.expansion.module.home.mine.MineFragment;
import com.evsaro.android.dd.expansion.module.home.tool.ToolFragment;
import com.evsaro.common.viewmodel.NoViewModel;

import compat.AppOpsHelper;
import condition.CompositeCondition;
import condition.Condition;
import app.menu.MenuTabEntry;
import app.menu.MenuTabInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

import platform.PlatformLog;
import platform.PlatformUtil;

/**
 * 助手
 */
public class AppHelper {

    /**
     * Handle to Bundle.getIBinder, filled lazily by getBinder on its first call below API 18 and
     * reused afterwards. Being public and static, it is shared process-wide.
     */
    public static Method getIBinderMethod;

    /**
     * 尝试对某一权限进行操作并判断是否成功
     *
     * @param context    Context 对象
     * @param permission 权限名
     * @return {@link PermissionChecker#PERMISSION_GRANTED}、{@link PermissionChecker#PERMISSION_DENIED} 或
     * {@link PermissionChecker#PERMISSION_DENIED_APP_OP}
     */
    public static int checkPermissionOp(final Context context, final String permission) {
        final int pid = android.os.Process.myPid();
        final int uid = android.os.Process.myUid();
        final String packageName = context.getPackageName();
        // A plain runtime denial returns DENIED at once, before any app-op lookup, whatever the op
        // mode would say.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PermissionChecker.PERMISSION_DENIED;
        }

        // A permission with no associated app op is decided by the runtime grant alone, which has
        // already passed at this point.
        final String op = AppOpsManager.permissionToOp(permission);
        if (op == null) {
            return PermissionChecker.PERMISSION_GRANTED;
        }

        String opPackageName = packageName;
        // The uid's package list is consulted only when the context gives no package name. The
        // first entry is used, and a null or empty list counts as a denial.
        if (opPackageName == null) {
            final String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            if (packageNames == null || packageNames.length <= 0) {
                return PermissionChecker.PERMISSION_DENIED;
            }
            opPackageName = packageNames[0];
        }

        // Selects between the direct op check and the proxy-note path by comparing the uid and
        // package name with this process's own.
        final boolean isTheSame = android.os.Process.myUid() == uid
                && Objects.equals(context.getPackageName(), opPackageName);
        final int checkOp;
        if (isTheSame) {
            // From Q on, the op is checked twice: first for the calling uid and op package, then,
            // only if that is allowed, for this uid under the name AppOpsHelper.getOpPackageName
            // returns. The second result alone then decides between GRANTED and DENIED_APP_OP.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final AppOpsManager appOps = AppOpsHelper.getAppOpsManager(context);
                checkOp = AppOpsHelper.checkOpNoThrow(appOps, op, Binder.getCallingUid(),
                        opPackageName);
                if (checkOp == AppOpsManager.MODE_ALLOWED) {
                    final String attributionTag = AppOpsHelper.getOpPackageName(context);
                    return AppOpsHelper.checkOpNoThrow(appOps, op, uid,
                            attributionTag) == AppOpsManager.MODE_ALLOWED
                            ? PermissionChecker.PERMISSION_GRANTED
                            : PermissionChecker.PERMISSION_DENIED_APP_OP;
                }
            } else {
                // Below Q the op goes through noteProxyOpNoThrow, which records the access as well
                // as returning its mode.
                checkOp = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, opPackageName);
            }
        } else {
            checkOp = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, opPackageName);
        }
        // Reached by both proxy-note paths and by the Q path when its first check was not allowed.
        // Any mode other than MODE_ALLOWED maps to DENIED_APP_OP.
        if (checkOp != AppOpsManager.MODE_ALLOWED) {
            return PermissionChecker.PERMISSION_DENIED_APP_OP;
        }
        return PermissionChecker.PERMISSION_GRANTED;
    }

    /**
     * 封装的 bundle getBinder 适应老版本调用
     */
    public static IBinder getBinder(Bundle bundle, String key) {
        // From API 18 the public Bundle.getBinder is used directly, and the reflective path below
        // is never touched.
        if (PlatformUtil.sdkInt >= 18) {
            return bundle.getBinder(key);
        }
        // The lookup runs once and later calls reuse the cached Method. A failed lookup logs and
        // returns null without caching anything, so the next call tries again.
        if (getIBinderMethod == null) {
            try {
                getIBinderMethod = Bundle.class.getMethod("getIBinder", String.class);
                getIBinderMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                PlatformLog.error("BundleUtil", PlatformLog.appendThrowable("Failed to retrieve getIBinder method", e));
                return null;
            }
        }
        // Reflection failures are logged and reported as null, so callers see a null binder rather
        // than an exception.
        try {
            return (IBinder) getIBinderMethod.invoke(bundle, key);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            PlatformLog.error("BundleUtil", PlatformLog.appendThrowable("Failed to invoke getIBinder via reflection", e));
            return null;
        }
    }

    /**
     * Only the direct superclass is inspected, and the first type argument assignable to
     * AndroidViewModel wins. For Foo extends Base<Bar, MyViewModel>, where MyViewModel extends
     * AndroidViewModel, the result is MyViewModel.class. The result is null when the superclass is
     * not parameterized or no argument matches.
     */
    public static <T> Class<T> getGenericClass(Object object) {

        Type genericSuperclass = object.getClass().getGenericSuperclass();

        Class<T> viewModelClass = null;

        if (genericSuperclass != null && genericSuperclass instanceof ParameterizedType) {
            // 通过反射，获取 { ViewModelClass } 类型
            Type[] genericTypes = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            for (Type genericType : genericTypes) {
                // Each type argument is cast to Class, so the superclass is expected to use plain
                // class arguments.
                if (AndroidViewModel.class.isAssignableFrom(((Class<?>) genericType))) {
                    viewModelClass = (Class<T>) genericType;
                    break;
                }
            }
        }

        // AndroidViewModel itself and NoViewModel count as having no specific view model, so they
        // give null just like no match.
        if (viewModelClass == null || viewModelClass == AndroidViewModel.class || viewModelClass == NoViewModel.class) {
            viewModelClass = null;
        }

        return viewModelClass;
    }

    /**
     * 根据 tab 创建对应的 Fragment
     *
     * @param tab tab 对象 {@link MenuTabEntry}
     * @return menuTabInfo {@link MenuTabInfo}
     */
    public static MenuTabInfo<MenuTabEntry> createTabFragment(final MenuTabEntry tab) {
        // A tab with no pattern yields null before any matching is tried.
        if (null == tab.pattern) {
            return null;
        }

        // Patterns are tried in this fixed order, and the first match sets the tab's icon in place
        // and returns. The route names do not mirror their pairings: /home/page/index opens
        // ShopManageFragment with the plan icon, so change a fragment and its icon together.
        if (tab.matches("/home/page/index")) {
            tab.imageRes = R.drawable.main_tab_plan_selector;
            return new MenuTabInfo<>(tab, ShopManageFragment.class, "");
        }

        if (tab.matches("/home/page/find")) {
            tab.imageRes = R.drawable.main_tab_index_selector;
            return new MenuTabInfo<>(tab, CommunityFragment.class, "");
        }

        if (tab.matches("/home/page/ai")) {
            tab.imageRes = R.drawable.main_tab_ai_selector;
            return new MenuTabInfo<>(tab, MallFragment.class, "");
        }

        if (tab.matches("/home/page/plan")) {
            tab.imageRes = R.drawable.main_tab_find_selector;
            return new MenuTabInfo<>(tab, ToolFragment.class, "");
        }

        if (tab.matches("/home/page/mine")) {
            tab.imageRes = R.drawable.main_tab_mine_selector;
            return new MenuTabInfo<>(tab, MineFragment.class, "");
        }

        // This tab shares the mine icon but opens a different fragment from /home/page/mine.
        if (tab.matches("/home/page/extensionOfficer")) {
            tab.imageRes = R.drawable.main_tab_mine_selector;
            return new MenuTabInfo<>(tab, MineExtensionOfficerFragment.class, "");
        }

        // An unmatched pattern yields null, like a missing one, and leaves the tab's icon
        // unchanged.
        return null;
    }

    /**
     * 计算两点之间的距离
     *
     * @param x1 源点 X 坐标
     * @param y1 源点 Y 坐标
     * @param x2 目标点 X 坐标
     * @param y2 目标点 Y 坐标
     * @return 距离
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        // Math.hypot avoids overflow in the intermediate squares; for example, (0,0) to (3,4)
        // gives 5.
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * 计算点到矩形四个角的最大距离
     *
     * @param x      点 X 坐标
     * @param y      点 Y 坐标
     * @param left   矩形左边 X 坐标
     * @param top    矩形顶部 Y 坐标
     * @param right  矩形右边 X 坐标
     * @param bottom 矩形底部 Y 坐标
     * @return 最大距离
     */
    public static float maxCornerDistance(float x, float y, float left, float top, float right, float bottom) {
        // Despite the variable names, the four distances are to the top-left, top-right,
        // bottom-right and bottom-left corners, in that order.
        float distanceLeft = distance(x, y, left, top);

        float distanceTop = distance(x, y, right, top);

        float distanceRight = distance(x, y, right, bottom);

        float distanceBottom = distance(x, y, left, bottom);

        float distanceMax = distanceLeft;

        // Top-left is kept only when it is strictly greater than all three others; otherwise the
        // remaining three are compared. Example: point (0,0) in rect 0,0,10,20 gives 0, 10, about
        // 22.36 and 20, so bottom-right wins with 22.36.
        if (!(distanceLeft > distanceTop) || !(distanceLeft > distanceRight) || !(distanceLeft > distanceBottom)) {
            if (distanceTop > distanceRight && distanceTop > distanceBottom) {
                distanceMax = distanceTop;
            } else if (distanceRight > distanceBottom) {
                distanceMax = distanceRight;
            } else {
                distanceMax = distanceBottom;
            }
        }
        return distanceMax;
    }

    public static float lerp(float start, float stop, float amount) {
        // An amount of 0 gives start and 1 gives stop, while values outside 0..1 extrapolate; for
        // example, lerp(10, 20, 0.25) = 12.5.
        return amount * stop + (1.0F - amount) * start;
    }

    public static Condition combine(Condition... conditions) {
        // Hands the conditions to CompositeCondition in argument order, as a list view over the
        // varargs array.
        return new CompositeCondition(Arrays.asList(conditions));
    }

}
