package statusview;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import pullrefresh.RefreshController;
import reload.RefreshHelper;

/**
 * Makes status layouts: register(view, listener) puts a layout in the view's place that shows
 * one status view (loading, error, empty ...) or the view itself. The status views and the one
 * shown first come from resultCallback, which the application fills at start.
 */
public class RefreshFactory {

    private static volatile RefreshFactory defaultInstance;

    public ResultCallback resultCallback = new ResultCallback();

    public static RefreshFactory getDefault() {
        if (defaultInstance == null) {
            synchronized (RefreshFactory.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RefreshFactory();
                }
            }
        }
        return defaultInstance;
    }

    public RefreshController register(View target, RefreshHelper.OnReloadListener listener) {
        return new RefreshController(target, listener, resultCallback);
    }

    /** The status views every layout gets, and the class shown right after register. */
    public static class ResultCallback {
        public final List<Callback> interceptors = new ArrayList<>();
        public Class<? extends Callback> serviceClass;
    }
}
