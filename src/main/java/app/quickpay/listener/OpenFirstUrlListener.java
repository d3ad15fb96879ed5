/*
 * Opens the in-app web page screen for the verify screen's firstUrl, passed as the url extra;
 * OpenSecondUrlListener does the same for secondUrl. The URL is read at click time, so later
 * changes to firstUrl are picked up.
 */
package app.quickpay.listener;

import android.content.Intent;
import android.view.View;

import com.fuiou.pay.lib.quickpay.activity.QuickPayWebActivity;
import com.fuiou.pay.lib.quickpay.activity.VerifyInfoActivity;

public class OpenFirstUrlListener implements View.OnClickListener {

    public final VerifyInfoActivity activity;

    public OpenFirstUrlListener(VerifyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            Intent intent = new Intent(this.activity, QuickPayWebActivity.class);
            intent.putExtra("url", this.activity.firstUrl);
            this.activity.startActivity(intent);
    }
}
