package reload;

import android.view.View;

/**
 * Listener of a status layout (see statusview.RefreshFactory.register).
 */
public final class RefreshHelper {

    private RefreshHelper() {
    }

    /** Called with the tapped status view (error, empty ...), so the page can load again. */
    public interface OnReloadListener {
        void onReload(View v);
    }
}
