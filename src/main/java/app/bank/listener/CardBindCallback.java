/*
 * Stores the bind reply on q and sets cardVerified when card_st is "1". For a verified card it
 * copies user_name into t and cert_no into u. Each copy happens only when the value is non-empty,
 * so the text already in t or u is kept when the reply leaves it empty. A missing body gives b the
 * unknown-error string, and a failed reply gives b the server message.
 */
package app.bank.listener;

import android.text.TextUtils;

import com.fuiou.pay.http.model.AllQuickBindRes;
import com.fuiou.pay.lib.bank.activity.AddBankActivity;
import com.evsaro.android.dd.expansion.R;

import app.network2.ApiResponse;
import pay.api.ResultCallback;

public class CardBindCallback implements ResultCallback<AllQuickBindRes> {

  public final AddBankActivity activity;

  public CardBindCallback(AddBankActivity activity) {
    this.activity = activity;
  }

  @Override
  public void callBack(ApiResponse<AllQuickBindRes> apiResponse) {
    if (apiResponse.success) {
      if (apiResponse.data != null) {
        // equals is called on the constant, so a null card_st just leaves cardVerified false.
        activity.q.cardVerified = "1".equals(apiResponse.data.card_st);
        activity.q.bindInfo = apiResponse.data;
        if (activity.q.cardVerified) {
          // 已认证用户，直接填充用户姓名和证件号
          if (!TextUtils.isEmpty(apiResponse.data.user_name)) {
            activity.t.setText(apiResponse.data.user_name);
          }
          if (!TextUtils.isEmpty(apiResponse.data.cert_no)) {
            activity.u.setText(apiResponse.data.cert_no);
          }
        }
      } else {
        activity.b(activity.getString(R.string.fuiou_quickpay_unknow_error));
      }
    } else {
      activity.b(apiResponse.message);
    }
  }
}
