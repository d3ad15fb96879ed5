package resources;

import com.evsaro.common.base.GlobalApplication;

/**
 * String resources read through the application, for code that holds no context.
 */
public final class StringResUtil {

    private StringResUtil() {
    }

    public static String getString(int resId) {
        return GlobalApplication.instance.getString(resId);
    }
}
