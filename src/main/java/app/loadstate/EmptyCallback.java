package app.loadstate;

import com.evsaro.android.dd.expansion.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Status view shown when a first page came back with no rows. Callers set their own text on its
 * tv_empty before showing it.
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.status_empty;
    }
}
