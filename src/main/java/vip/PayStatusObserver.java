/*
 * Handles a payment status update. The loading dialog is always dismissed. On pay_status "1" it
 * toasts "支付成功", posts BuyVipSuccessEvent and closes a showing pay dialog. Users whose type is not
 * "3" then close the activity. Type "3" refreshes through the view model and shows a centered
 * OpenVipPopup.
 */
package vip;

import android.app.Dialog;
import android.view.Gravity;

import androidx.lifecycle.Observer;

import com.evsaro.android.dd.expansion.entity.PayStatusEntity;
import com.evsaro.android.dd.expansion.event.BuyVipSuccessEvent;
import com.evsaro.android.dd.expansion.module.home.mine.vip.OpenVipActivity;
import com.evsaro.android.dd.expansion.popup.OpenVipPopup;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import toast.ToastUtils2;

public class PayStatusObserver implements Observer {
    public final OpenVipActivity activity;

    @Override
    public void onChanged(Object obj) {
        PayStatusEntity.PayStatus payStatus = (PayStatusEntity.PayStatus) obj;
        // Dismissed before the status check, so it also goes away for a null or unpaid status.
        this.activity.dismissLoadingDialog();
        if (payStatus == null || !"1".equals(payStatus.getPay_status())) {
            return;
        }
        ToastUtils2.show("支付成功", 0L);
        EventBus.getDefault().post(new BuyVipSuccessEvent());
        Dialog dialog = this.activity.payDialog;
        // The pay dialog may be null or already hidden; only a showing one is dismissed.
        if (dialog != null && dialog.isShowing()) {
            this.activity.payDialog.dismiss();
        }
        // The user type is compared as a string; any value other than "3", including null,
        // finishes the activity.
        if (!"3".equals(this.activity.userInfo.getUser_type())) {
            this.activity.finish();
            return;
        }
        this.activity.viewModel.refreshAfterPay();
        BasePopupWindow window = new OpenVipPopup(this.activity, new PaidVipPopupClick(this));
        window.setPopupGravity(Gravity.CENTER);
        window.showPopupWindow();
    }

    public PayStatusObserver(OpenVipActivity activity) {
        this.activity = activity;
    }
}
