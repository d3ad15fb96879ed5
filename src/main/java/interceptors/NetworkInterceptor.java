package interceptors;

import com.evsaro.android.dd.expansion.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Status view for a failed connection; a tap calls the page's reload listener.
 */
public class NetworkInterceptor extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.status_network;
    }
}
