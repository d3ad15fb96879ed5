/*
 * On click, raises the soft keyboard for the verify screen's code input, the same field
 * PayClickListener hides the keyboard from before paying.
 */
package app.quickpay.listener;

import android.view.View;

import com.fuiou.pay.lib.quickpay.activity.VerifyInfoActivity;
import com.fuiou.pay.utils.ActivityManager;

public class ShowKeyboardListener implements View.OnClickListener {

    public final VerifyInfoActivity activity;

    public ShowKeyboardListener(VerifyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityManager.getInstance().showSoftKeyBoard(activity.codeInput, activity);
    }
}
