package app.loadstate;

import com.evsaro.android.dd.expansion.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Status view shown when a load failed (the page's first request, or a web page). A tap on it
 * calls the reload listener the page registered.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.status_error;
    }
}
