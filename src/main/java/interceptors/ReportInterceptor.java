package interceptors;

import android.content.Context;
import android.view.View;

import com.evsaro.android.dd.expansion.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Loading status view: the default one every status layout shows when registered, and again
 * while a page (re)loads.
 */
public class ReportInterceptor extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.status_loading;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Taps while loading start nothing.
        return true;
    }
}
