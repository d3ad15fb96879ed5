/*
 * Handles an order reply for PayBankActivity by showing a CardListDialog over the returned
 * card_list, or a toast when that is not possible. Picking a card fills activity.r from the
 * pay-mode bean at the captured position, clears its bank fields, and starts the matching
 * FUPayType through FUPayManager with activity.r and activity.q. The pick-bank action opens
 * PickBankActivity instead. The toast shows the server message on failure, an empty-data text when
 * cards are missing, or a data-error text when anything throws.
 */
package app.bank.listener;

import android.content.Intent;
import android.text.TextUtils;

import com.fuiou.pay.http.model.AllOrderRes;
import com.fuiou.pay.lib.bank.activity.PayBankActivity;
import com.fuiou.pay.lib.bank.activity.PickBankActivity;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.sdk.FUPayType;
import com.fuiou.pay.utils.AllPayHelp;
import com.fuiou.pay.utils.LogUtils;
import com.fuiou.pay.utils.ToastUtils;

import app.network2.ApiResponse;
import card.CardItem;
import dialog.CardListDialog;
import pay.api.ResultCallback;

public class PayBankOrderCallback implements ResultCallback<AllOrderRes> {
    public final PayBankActivity activity;
    /**
     * Position in the list that triggered the request. Adapter activity.m is read at position - 1,
     * so position 3 reads item 2.
     */
    public final int position;

    public PayBankOrderCallback(PayBankActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void callBack(ApiResponse<AllOrderRes> status) {
        String error;
        if (status.success) {
            try {
                LogUtils.i("status.obj:" + String.valueOf(status.data));
                // Null data, a null card_list and an empty list all end in the same empty-data
                // toast.
                if (status.data == null || status.data.card_list == null || status.data.card_list.isEmpty()) {
                    error = "数据为空";
                } else {
                    CardListDialog dialog = new CardListDialog(activity, status.data.card_list, new CardListDialog.Listener() {
                        @Override
                        public void onCardSelected(CardItem item) {
                            // A null card from the dialog is ignored and no payment starts.
                            if (item != null) {
                                AllOrderRes.PaymodeListBean bean =
                                        (AllOrderRes.PaymodeListBean) activity.m.getItem(position - 1);
                                String payType = bean.paymodeCd;

                                // Routing fields come from the bean. Bank code, name, logo and
                                // type become null, and card and phone become empty, so no earlier
                                // card's details reach the new payment.
                                activity.r.notifyUrl = bean.notifyUrl;
                                activity.r.payPath = bean.payPath;
                                activity.r.developerId = bean.developerId;

                                activity.r.bankCd = null;
                                activity.r.bankName = null;
                                activity.r.bankLogo = null;
                                activity.r.bankType = null;

                                activity.r.bankCard = "";
                                activity.r.bankPhone = "";
                                if (!TextUtils.isEmpty(null)) {
                                    try {
                                        throw null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                FUPayType fuPayType = AllPayHelp.getFUpayType(payType);

                                FUPayManager.getInstance().startPayType(activity, fuPayType, activity.r, activity.q,
                                        false);

                                // activity.p becomes FUPayManager's result callback right after
                                // the payment is started.
                                FUPayManager.getInstance().setFUPayCallBack(activity.p);
                            }
                        }

                        @Override
                        public void onPickBank() {
                            Intent intent = new Intent(activity, PickBankActivity.class);
                            activity.startActivity(intent);
                        }
                    });
                    dialog.show();
                    // Returning here skips the final toast, which only the error paths reach.
                    return;
                }
            } catch (Exception e) {
                // Any exception while building or showing the dialog becomes the data-error toast.
                e.printStackTrace();
                error = "数据异常";
            }
        } else {
            error = status.message;
        }
        ToastUtils.showToast(error);
    }
}
