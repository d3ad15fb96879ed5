package interceptors;

import com.evsaro.android.dd.expansion.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Status view for an unexpected failure of the page; a tap calls the page's reload listener.
 */
public class ExceptionInterceptor extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.status_exception;
    }
}
