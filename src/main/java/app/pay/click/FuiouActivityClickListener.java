/*
 * Any click on the view this listener is attached to calls a() on the given BaseFuiouActivity,
 * whichever view was clicked.
 */
package app.pay.click;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.base.BaseFuiouActivity;

public class FuiouActivityClickListener implements View.OnClickListener {
    public final BaseFuiouActivity activity;

    public FuiouActivityClickListener(BaseFuiouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.a();
    }
}
