/*
 * Click listener that closes the confirm-order screen by finishing its activity; it keeps no state
 * besides the activity reference it is given.
 */
package app.order.callbacks;

import android.view.View;

import com.evsaro.android.dd.expansion.module.home.mine.order.ConfirmOrderActivity;

/** 关闭页面监听器。 */
public class ConfirmOrderCloseListener implements View.OnClickListener {

    public final ConfirmOrderActivity activity;

    public ConfirmOrderCloseListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
            activity.finish();
    }
}
