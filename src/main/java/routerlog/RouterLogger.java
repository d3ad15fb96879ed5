/*
 * Implements ARouter's ILogger on top of android.util.Log. Every output method is gated by
 * showLog, which starts false. A throwable reaches Log.e only when showStackTrace is set. monitor
 * writes at debug level under the default tag, and isMonitorMode always returns false.
 */
package routerlog;

import android.util.Log;

import com.alibaba.android.arouter.facade.template.ILogger;

/**
 * The router's logger: writes to logcat under the given tag, or the default tag when none is given.
 */
public class RouterLogger implements ILogger {
    public boolean showLog = false;
    public boolean showStackTrace = false;

    @Override
    public void showLog(boolean showLog) {
        this.showLog = showLog;
    }

    @Override
    public void showStackTrace(boolean showStackTrace) {
        this.showStackTrace = showStackTrace;
    }

    @Override
    public void debug(String tag, String message) {
        if (showLog) Log.d(tagOf(tag), message);
    }

    @Override
    public void info(String tag, String message) {
        if (showLog) Log.i(tagOf(tag), message);
    }

    @Override
    public void warning(String tag, String message) {
        if (showLog) Log.w(tagOf(tag), message);
    }

    @Override
    public void error(String tag, String message) {
        if (showLog) Log.e(tagOf(tag), message);
    }

    @Override
    public void error(String tag, String message, Throwable e) {
        // With showStackTrace off, null is passed as the throwable, so only the message is logged.
        if (showLog) Log.e(tagOf(tag), message, showStackTrace ? e : null);
    }

    @Override
    public void monitor(String message) {
        if (showLog) Log.d(getDefaultTag(), message);
    }

    @Override
    public boolean isMonitorMode() {
        return false;
    }

    @Override
    public String getDefaultTag() {
        return "ARouter";
    }

    /**
     * An empty tag counts as missing too. For example, tagOf("") and tagOf(null) both give
     * "ARouter".
     */
    private String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? getDefaultTag() : tag;
    }
}
