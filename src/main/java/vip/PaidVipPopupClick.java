package vip;

import android.view.View;

/**
 * Button of the popup shown after a paid purchase by a user of type "3": opens the pay sheet for
 * the plan the refreshed page offers (startPay waits for the page when it is still loading).
 */
public final class PaidVipPopupClick implements View.OnClickListener {
    public final PayStatusObserver observer;

    public PaidVipPopupClick(PayStatusObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(View v) {
        observer.activity.startPay(null, observer.activity.payType);
    }
}
