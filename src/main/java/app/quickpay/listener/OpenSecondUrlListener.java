/*
 * Mirror of OpenFirstUrlListener for secondUrl: each click reads the verify screen's current
 * secondUrl and opens QuickPayWebActivity with it as the url extra.
 */
package app.quickpay.listener;

import android.content.Intent;
import android.view.View;

import com.fuiou.pay.lib.quickpay.activity.QuickPayWebActivity;
import com.fuiou.pay.lib.quickpay.activity.VerifyInfoActivity;

public class OpenSecondUrlListener implements View.OnClickListener {

    public final VerifyInfoActivity activity;

    public OpenSecondUrlListener(VerifyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            Intent intent = new Intent(this.activity, QuickPayWebActivity.class);
            intent.putExtra("url", this.activity.secondUrl);
            this.activity.startActivity(intent);
    }
}
