/*
 * Checks the card-lookup reply for the number typed in AddBankActivity against what q.payModel
 * allows, then starts binding. A different institution code, or a card type that the pay model
 * rules out, clears r and stops with a message to b. A card that passes calls d with true for
 * debit or false for credit. It fills in bank name, icon and background only when the pay model
 * named no bank. It then saves the reply as q.binInfo and calls bindQuickCard with a
 * CardBindCallback.
 */
package app.bank.listener;

import android.text.TextUtils;
import android.view.View;

import com.fuiou.pay.http.model.AllQuickBinRes;
import com.fuiou.pay.lib.bank.activity.AddBankActivity;
import com.evsaro.android.dd.expansion.R;

import app.network2.ApiResponse;
import util.BankCardUtils;
import pay.api.PayApi;
import pay.api.ResultCallback;

public class CardBinCallback implements ResultCallback<AllQuickBinRes> {

  public final AddBankActivity activity;

  public CardBinCallback(AddBankActivity activity) {
    this.activity = activity;
  }

  @Override
  public void callBack(ApiResponse<AllQuickBinRes> apiResponse) {
    // z is hidden first, so it stays hidden on every path except the debit branch with code 080308
    // below.
    activity.z.setVisibility(View.GONE);
    if (apiResponse.success) {
      if (apiResponse.data != null) {
        // Both codes go through formatInsCd before comparing. With an empty bankCd in the pay
        // model, any bank passes.
        if (!TextUtils.isEmpty(activity.q.payModel.bankCd)
            && !BankCardUtils.formatInsCd(apiResponse.data.ins_cd)
            .equals(BankCardUtils.formatInsCd(activity.q.payModel.bankCd))) {
          activity.b("卡号不正确,请重新输入");
          activity.r.setText("");
          return;
        }

        // bankType "1" rejects credit cards and "2" rejects debit cards; an empty or any other
        // bankType lets both through.
        if (!TextUtils.isEmpty(activity.q.payModel.bankType) && apiResponse.data.isCreditCard()
            && "1".equals(activity.q.payModel.bankType)) {
          activity.b("不支持信用卡");
          activity.r.setText("");
          return;
        }

        if (!TextUtils.isEmpty(activity.q.payModel.bankType) && !apiResponse.data.isCreditCard()
            && "2".equals(activity.q.payModel.bankType)) {
          activity.b("不支持借记卡");
          activity.r.setText("");
          return;
        }

        if (apiResponse.data.isCreditCard()) {
          activity.d(false);
        } else {
          activity.d(true);
          // 仅该机构代码的借记卡显示
          if ("080308".equals(BankCardUtils.formatInsCd(apiResponse.data.ins_cd))) {
            activity.z.setVisibility(View.VISIBLE);
          }
        }

        // With no bank fixed by the pay model, o, n and m are filled from the looked-up card.
        if (TextUtils.isEmpty(activity.q.payModel.bankCd)) {
          activity.o.setText(apiResponse.data.card_nm);
          activity.n.setImageResource(BankCardUtils.getBankIcon(apiResponse.data.ins_cd));
          activity.m.setImageResource(BankCardUtils.getBankBg(BankCardUtils.getBankType(apiResponse.data.ins_cd)));
        }

        // binInfo is stored before the bind call starts, so later steps read the checked card.
        activity.q.binInfo = apiResponse.data;
        PayApi.getInstance().bindQuickCard(true, activity.q, new CardBindCallback(activity));
      } else {
        activity.b(activity.getString(R.string.fuiou_quickpay_unknow_error));
      }
    } else {
      activity.b(apiResponse.message);
    }
  }
}
