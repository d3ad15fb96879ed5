/*
 * Same flow as PayBankOrderCallback for PayBankActivity: a successful reply with cards opens
 * CardListDialog. Choosing a card copies notifyUrl, payPath and developerId from the bean at
 * position - 1 of activity.m into activity.r before FUPayManager starts the mapped pay type with
 * activity.r and activity.q. Only bankCd, bankName and bankLogo are cleared; bankType, bankCard
 * and bankPhone keep their values. Empty data, a thrown exception or a failed reply each end in a
 * toast.
 */
package app.bank.listener;

import android.content.Intent;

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

public class PayBankPickCallback implements ResultCallback<AllOrderRes> {
    public final PayBankActivity activity;
    /**
     * List position of the chosen pay mode. The adapter is read one lower, so position 1 reads
     * item 0.
     */
    public final int position;

    public PayBankPickCallback(PayBankActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void callBack(ApiResponse<AllOrderRes> status) {
        String error;
        if (status.success) {
            try {
                LogUtils.i("status.obj:" + String.valueOf(status.data));
                if (status.data == null || status.data.card_list == null || status.data.card_list.isEmpty()) {
                    error = "数据为空";
                } else {
                    CardListDialog dialog = new CardListDialog(activity, status.data.card_list, new CardListDialog.Listener() {
                        @Override
                        public void onCardSelected(CardItem item) {
                            // A null selection leaves activity.r untouched and starts nothing.
                            if (item != null) {
                                AllOrderRes.PaymodeListBean bean =
                                        (AllOrderRes.PaymodeListBean) activity.m.getItem(position - 1);
                                String payType = bean.paymodeCd;

                                activity.r.notifyUrl = bean.notifyUrl;
                                activity.r.payPath = bean.payPath;
                                activity.r.developerId = bean.developerId;

                                activity.r.bankCd = null;
                                activity.r.bankName = null;
                                activity.r.bankLogo = null;

                                FUPayType fuPayType = AllPayHelp.getFUpayType(payType);

                                FUPayManager.getInstance().startPayType(activity, fuPayType, activity.r, activity.q,
                                        false);

                                // activity.p becomes FUPayManager's result callback after the
                                // payment is started.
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
                    // Skips the final toast; only the empty-data, exception and failure paths
                    // reach it.
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                error = "数据异常";
            }
        } else {
            error = status.message;
        }
        ToastUtils.showToast(error);
    }
}
