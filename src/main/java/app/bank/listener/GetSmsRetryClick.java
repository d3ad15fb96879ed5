/*
 * Click handler that only forwards the click to activity.c() on its GetSmsActivity.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.GetSmsActivity;

public class GetSmsRetryClick implements View.OnClickListener {
    public final GetSmsActivity activity;

    public GetSmsRetryClick(GetSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.c();
    }
}
