/*
 * Handles the payApp reply from requestFyPayOrder. It hides the loading dialog and then acts on
 * the reply code. On code 1, payType "2" reports an ALI_CODE_PAY order and opens Alipay with the
 * returned url, while any other value reports YSF_PAY and starts the Fuiou UNPAY flow. On any
 * other code it shows the server message, and code 10086 also posts a PayErrorEvent on the default
 * EventBus.
 */
package com.evsaro.android.dd.expansion.popup.pay;

import com.evsaro.android.dd.expansion.entity.FyWxEntity;
import com.evsaro.android.dd.expansion.entity.PayType;
import com.evsaro.android.dd.expansion.event.PayErrorEvent;

import toast.ToastUtils2;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;

public class PayOrderCallback implements Consumer {
    public final PayBottomDialog dialog;
    public final String payType;

    public PayOrderCallback(PayBottomDialog dialog, String payType) {
        this.dialog = dialog;
        this.payType = payType;
    }

    @Override
    public void accept(Object result) {
        // The result must be a FyWxEntity, or the cast throws.
        FyWxEntity tDataWrapper = (FyWxEntity) result;
        PayBottomDialog.hideLoading(dialog);
        if (tDataWrapper.getCode() == 1) {
            if ("2".equals(payType)) {
                if (dialog.listener != null) {
                    // The listener receives the server's self_order_id before the payment app
                    // opens.
                    dialog.listener.onOrderCreated(PayType.ALI_CODE_PAY, tDataWrapper.getData().getSelf_order_id());
                }
                dialog.openAlipay(tDataWrapper.getData().getUrl());
            } else {
                if (dialog.listener != null) {
                    dialog.listener.onOrderCreated(PayType.YSF_PAY, tDataWrapper.getData().getSelf_order_id());
                }
                dialog.startFuPay(tDataWrapper, 3);
            }
        } else {
            if (tDataWrapper.getCode() == 10086) {
                EventBus.getDefault().post(new PayErrorEvent());
            }
            ToastUtils2.show(tDataWrapper.getMsg(), 0L);
        }
    }
}
