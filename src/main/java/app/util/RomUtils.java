/*
 * Helpers for vendor ROM detection and settings screens. System properties are read reflectively
 * through android.os.SystemProperties, and the EMUI, MIUI and Flyme checks parse those strings
 * into version tests. The two intent builders try candidate intents in order and keep those that
 * com.hjq.permissions.c_2.a accepts. The file also holds a main-thread check, a binomial
 * coefficient with a pattern-numbering routine built on it, a cyclic value picker, a CSS selector
 * builder and an rgba string formatter.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;

import platform.PlatformUtil;

/**
 * 关于 ROM
 */
public class RomUtils {

    /**
     * 获取应用详情设置界面的 Intent
     */
    public static Intent getAppSettingsIntent(Context context) {
        // Candidates run from most to least specific: the application details page with data from
        // c_2.h, application settings, the manage-applications list, then top-level settings. The
        // first one that c_2.a accepts is returned, and null when none is.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        intent.setData(com.hjq.permissions.c_2.h(context));
        if (com.hjq.permissions.c_2.a(context, intent)) {
            return intent;
        }

        intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
        if (com.hjq.permissions.c_2.a(context, intent)) {
            return intent;
        }

        intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
        if (com.hjq.permissions.c_2.a(context, intent)) {
            return intent;
        }

        intent = new Intent(Settings.ACTION_SETTINGS);
        if (com.hjq.permissions.c_2.a(context, intent)) {
            return intent;
        }

        return null;
    }


    /**
     * 获取小米的权限请求 Intent
     */
    public static Intent getMiuiPermissionIntent(Context context) {
        Intent intent = new Intent().setAction("miui.intent.action.APP_PERM_EDITOR")
                .putExtra("extra_pkgname", context.getPackageName());

        // Looks up the launch intent of the security centre package, which may be absent.
        Intent permissionEditorIntent = context.getPackageManager().getLaunchIntentForPackage("com.miui.securitycenter");
        if (!com.hjq.permissions.c_2.a(context, permissionEditorIntent)) {
            permissionEditorIntent = null;
        }

        // Each candidate is dropped to null when c_2.a rejects it. When the launch intent
        // survives, both intents go to d_2.a and its result is returned; otherwise the editor
        // intent, possibly null, is returned.
        if (!com.hjq.permissions.c_2.a(context, intent)) {
            intent = null;
        }

        if (com.hjq.permissions.c_2.a(context, permissionEditorIntent)) {
            return com.hjq.permissions.d_2.a(intent, permissionEditorIntent);
        }
        return intent;
    }

    /**
     * 是否是 EMUI 3.0
     */
    public static boolean isEmui3() {
        // Off EMUI the string stays empty and every test fails. On EMUI, a string containing
        // EmotionUI_3.0 or EmotionUI_3.1, or equal to EmotionUI 3, gives true.
        String emui = "";
        if (isEmui()) {
            emui = getSystemProperty("ro.build.version.emui", "");
        }
        if (emui.contains("EmotionUI_3.0")) {
            return true;
        }
        emui = isEmui() ? getSystemProperty("ro.build.version.emui", "") : "";
        return "EmotionUI 3".equals(emui) || emui.contains("EmotionUI_3.1");
    }

    /**
     * 是否是 Flyme 4 及以上
     */
    public static boolean isFlyme4() {
        String display = "";
        // The display id is used only when it contains "flyme" in any letter case.
        if (getSystemProperty("ro.build.display.id", "").toLowerCase().contains("flyme")) {
            display = getSystemProperty("ro.build.display.id", "");
        }

        boolean bool = display.isEmpty();
        if (!bool) {
            int version;
            try {
                version = Integer.valueOf(display.toLowerCase().contains("os") ? display.substring(9, 10) : display.substring(6, 7));
            } catch (NumberFormatException e) {
                version = -1;
            }
            return version >= 4;

        } else {
            return false;
        }

    }

    /**
     * 是否是 MIUI 6 及以上
     */
    public static boolean isMiui6() {
        String miui;
        int version;
        if (isMiui()) {
            miui = getSystemProperty("ro.miui.ui.version.name", "");
        } else {
            miui = "";
        }
        if (!miui.isEmpty()) {
            try {
                // Drops the first character and parses the rest, so "V12" gives 12 and true. A
                // non-numeric remainder becomes -1 and gives false.
                version = Integer.valueOf(miui.substring(1));
            } catch (NumberFormatException e) {
                version = -1;
            }
            return version >= 6;
        }
        return false;
    }

    public static String getSystemProperty(String key, String defaultValue) {
        try {
            // SystemProperties is a hidden class reached by reflection. Its get is static, so the
            // receiver passed to invoke is ignored. Any failure is printed and defaultValue is
            // returned.
            Class<?> systemProperty = Class.forName("android.os.SystemProperties");
            Method get = systemProperty.getMethod("get", String.class, String.class);

            return (String) get.invoke(systemProperty, key, defaultValue);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return defaultValue;
    }

    public static boolean isEmui() {
        // A non-empty value of this property is taken as the EMUI marker; isMiui uses its own
        // property the same way.
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui", ""));
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name", ""));
    }

    public static void checkMainThread() {
        Checks.checkState(isMainThread(), "Not in application's main thread");
    }

    /**
     * 组合数 C(m, n)，边乘边除以避免中间结果过大
     */
    public static int combination(int m, int n) {
        // Multiplies the top factors from m down while dividing by 1, 2, … up to the smaller
        // denominator. Each division is exact, since after k steps the value is k consecutive
        // integers over k!. For C(5,2): maxDenom 3, minDenom 2; i=5 gives 5/1 = 5, i=4 gives 20/2
        // = 10.
        int minDenom = m - n;
        int maxDenom = n;
        if (minDenom > maxDenom) {
            int tmp = minDenom;
            minDenom = maxDenom;
            maxDenom = tmp;
        }
        int result = 1;
        int j = 1;
        for (int i = m; i > maxDenom; i--) {
            result *= i;
            if (j <= minDenom) {
                result /= j;
                j++;
            }
        }
        // For n from 0 to m the first loop runs exactly minDenom times, so this loop has nothing
        // left to divide.
        for (; j <= minDenom; j++) {
            result /= j;
        }
        return result;
    }

    public static boolean isMainThread() {
        // Compares Thread objects, so it can be called from any thread, including one without its
        // own Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * 生成匹配该类及其所有后代元素的选择器
     */
    public static String buildClassSelector(String className) {
        // For example, "card" gives ".card,.card *", matching the element itself and everything
        // inside it.
        return "." + className + ",." + className + " *";
    }

    /**
     * 根据各元素宽度计算其组合序号
     */
    public static int countPatterns(int[] counts, int num, boolean strict) {
        // total is the sum of all widths. It shrinks by each element's width as that element is
        // fixed, leaving what the remaining elements share.
        int total = 0;
        for (int count : counts) {
            total += count;
        }
        int length = counts.length;
        int index = 0;
        int result = 0;
        int narrowMask = 0;
        while (true) {
            int lastIndex = length - 1;
            // The last element's width is determined by the remaining total, so the loop stops
            // before it.
            if (index >= lastIndex) {
                return result;
            }
            int bit = 1 << index;
            // narrowMask holds a bit for each element still at width 1: the bit is set on entry
            // and cleared once the width passes 1. In strict mode, the subtraction below applies
            // only when no element so far is narrow.
            narrowMask |= bit;
            int width = 1;
            while (width < counts[index]) {
                int remaining = total - width;
                int rest = length - index;
                int restMinusTwo = rest - 2;
                int res = combination(remaining - 1, restMinusTwo);
                if (strict && narrowMask == 0) {
                    int restMinusOne = rest - 1;
                    if (remaining - restMinusOne >= restMinusOne) {
                        res -= combination(remaining - rest, restMinusTwo);
                    }
                }
                // With more than two elements left, patterns in which a later element would be
                // wider than num are subtracted. With exactly two left, only the single such case
                // is removed.
                if (rest - 1 > 1) {
                    int subSum = 0;
                    for (int j = remaining - restMinusTwo; j > num; j--) {
                        subSum += combination(remaining - j - 1, rest - 3);
                    }
                    res -= (lastIndex - index) * subSum;
                } else if (remaining > num) {
                    res--;
                }
                result += res;
                width++;
                narrowMask &= ~bit;
            }
            // For widths of at least 1 the inner loop exits with width equal to counts[index], so
            // exactly that width is removed from total.
            total -= width;
            index++;
        }
    }

    /**
     * 在 (i + 1) % 3、(i + 2) % 3 中查找第一个可用的值：0 总是可用，1、2 按 value 的对应位判断；都不可用时返回 i
     */
    public static int findNextValue(int i, int value) {
        // Example: i = 0 and value = 2 refuses target 1, since bit 0 is clear, and allows target
        // 2, so the result is 2.
        for (int j = 1; j <= 2; j++) {
            int target = (i + j) % 3;
            boolean allowed;
            if (target == 0) {
                allowed = true;
            } else if (target == 1) {
                allowed = (value & 1) != 0;
            } else {
                allowed = target == 2 && (value & 2) != 0;
            }
            if (allowed) {
                return target;
            }
        }
        return i;
    }

    public static String toRgbaString(int color) {
        // Alpha is written as a 0..1 fraction with three decimals; for example, 0x80FF0000 gives
        // rgba(255,0,0,0.502).
        return PlatformUtil.format(
                "rgba(%d,%d,%d,%.3f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color) / 255.0
        );
    }

}
