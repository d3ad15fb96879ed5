/*
 * Navigates by route string through ARouter and accepts an optional query part whose parameters
 * carry a type suffix. Those parameters are attached to the postcard as typed extras. A lazily
 * created shared instance is reached through getInstance. Every navigation uses the application
 * instance from BaseApplication and a RouteNavigationCallback. Any exception during parsing or
 * navigation is printed rather than thrown. All of the logging methods it implements are empty.
 */
package app.router;

import com.alibaba.android.arouter.facade.Postcard;
import com.evsaro.android.dd.expansion.app.BaseApplication;

import com.alibaba.android.arouter.launcher.ARouter;

import log.Logger;

import app.navigation.RouteNavigationCallback;

public class RouteNavigator implements Logger
{
    /**
     * Holds the shared instance created by getInstance.
     */
    public static RouteNavigator instance;

    public RouteNavigator(int ignored)
    {
    }

    public void navigate(String path)
    {
        try
        {
            if (path.contains("?"))
            {
                // Only the text before the first '?' is the route path; everything after it is the
                // parameter string.
                String routePath = path.substring(0, path.indexOf('?'));
                Postcard postcard = ARouter.getInstance().build(routePath);

                String params = path.substring(path.indexOf('?') + 1);
                String[] strings = params.split("&");

                // Each parameter has the form key=value_type, where type is s, b, i or l
                for (int i = 0; i < strings.length; i++)
                {
                    // For "id=42_i", the key is "id", the value is the text between '=' and the
                    // last '_' ("42"), and the type is "i". Because the last '_' is used,
                    // "a=x_y_s" gives the value "x_y". A segment without '=' or '_' makes
                    // substring throw, which the catch below swallows, so nothing is navigated.
                    String key = strings[i].substring(0, strings[i].indexOf('='));
                    String value = strings[i].substring(strings[i].indexOf('=') + 1, strings[i].lastIndexOf('_'));
                    String dataType = strings[i].substring(strings[i].lastIndexOf('_') + 1);

                    // A type suffix other than s, b, i or l is ignored, and that parameter is
                    // dropped.
                    if ("s".equals(dataType))
                    {
                        postcard.withString(key, value);
                    }
                    else if ("b".equals(dataType))
                    {
                        // Only the exact value "1" means true; any other value, including "true",
                        // becomes false.
                        postcard.withBoolean(key, "1".equals(value));
                    }
                    else if ("i".equals(dataType))
                    {
                        // A non-numeric value throws NumberFormatException, which is caught below,
                        // and the whole navigation is skipped.
                        postcard.withInt(key, Integer.parseInt(value));
                    }
                    else if ("l".equals(dataType))
                    {
                        postcard.withLong(key, Long.parseLong(value));
                    }
                }
                postcard.navigation(BaseApplication.instance2, new RouteNavigationCallback(2));
            }
            else
            {
                // Paths without '?' are built as-is with no extras.
                ARouter.getInstance().build(path).navigation(BaseApplication.instance2, new RouteNavigationCallback(2));
            }
        }
        catch (Exception e)
        {
            // Errors are only printed, so callers get no signal that navigation failed.
            e.printStackTrace();
        }
    }

    /**
     * Creates the instance on first use. The inner check stops two threads that both pass the
     * outer check from each creating one.
     */
    public static RouteNavigator getInstance()
    {
        if (null == instance)
        {
            synchronized (RouteNavigator.class)
            {
                if (null == instance)
                {
                    instance = new RouteNavigator(0);
                }
            }
        }
        return instance;
    }

    @Override
    public void verbose(String message, Object... args)
    {
    }

    @Override
    public void debug(String message, Object... args)
    {
    }

    @Override
    public void info(String message, Object... args)
    {
    }

    @Override
    public void warn(String message, Object... args)
    {
    }

    @Override
    public void error(String message, Object... args)
    {
    }

    @Override
    public void wtf(String message, Object... args)
    {
    }

    @Override
    public void trace(String message, Object... args)
    {
    }

    @Override
    public void fatal(String message, Object... args)
    {
    }

    @Override
    public void notice(String message, Object... args)
    {
    }

    @Override
    public void critical(String message, Object... args)
    {
    }

    @Override
    public void alert(String message, Object... args)
    {
    }

    @Override
    public void emergency(String message, Object... args)
    {
    }

    @Override
    public void severe(String message, Object... args)
    {
    }

    @Override
    public void fine(String message, Object... args)
    {
    }

    @Override
    public void finer(String message, Object... args)
    {
    }

    @Override
    public void finest(String message, Object... args)
    {
    }

    @Override
    public void config(String message, Object... args)
    {
    }

    @Override
    public void print(String message, Object... args)
    {
    }

    @Override
    public void println(String message, Object... args)
    {
    }

    @Override
    public void record(String message, Object... args)
    {
    }

    @Override
    public void json(String message, Object... args)
    {
    }

    @Override
    public void xml(String message, Object... args)
    {
    }

    @Override
    public void event(String message, Object... args)
    {
    }
}
