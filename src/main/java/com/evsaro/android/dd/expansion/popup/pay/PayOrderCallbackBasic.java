/*
 * Handles the payOrder reply from requestPayOrder. It hides the loading dialog, and on code 1
 * reports the created order to the listener. For payType "2" it then opens Alipay with the
 * returned url, and for any other value it starts the Fuiou UNPAY flow. Unlike PayOrderCallback, a
 * failure code only shows the server message and posts no event.
 */
package com.evsaro.android.dd.expansion.popup.pay;

import com.evsaro.android.dd.expansion.entity.FyWxEntity;
import com.evsaro.android.dd.expansion.entity.PayType;

import toast.ToastUtils2;
import io.reactivex.functions.Consumer;

public class PayOrderCallbackBasic implements Consumer {
    public final String payType;
    public final PayBottomDialog dialog;

    @Override
    public void accept(Object result) {
        FyWxEntity tDataWrapper = (FyWxEntity) result;
        PayBottomDialog.hideLoading(dialog);
        if (tDataWrapper.getCode() == 1) {
            // "2" is the code that PayBottomDialog sends for ALI_CODE_PAY, and "1" is the code it
            // sends for YSF_PAY.
            if ("2".equals(payType)) {
                if (dialog.listener != null) {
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
            ToastUtils2.show(tDataWrapper.getMsg(), 0L);
        }
    }

    public PayOrderCallbackBasic(PayBottomDialog dialog, String payType) {
        this.dialog = dialog;
        this.payType = payType;
    }
}
