/*
 * Opens AgreePickActivity from AddBankActivity, passing the institution code and bank name as the
 * extras "insCd" and "bankName". Values from q.binInfo come first. When they are null or empty,
 * the values from q.payModel fill in. When neither exists, both extras stay empty strings.
 */
package app.bank.listener;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fuiou.pay.lib.bank.activity.AddBankActivity;
import com.fuiou.pay.lib.bank.activity.AgreePickActivity;

public class AgreeClickListener implements View.OnClickListener {

  public final AddBankActivity activity;

  public AgreeClickListener(AddBankActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    String insCd = "";
    String bankName = "";
    if (activity.q != null && activity.q.binInfo != null) {
      insCd = activity.q.binInfo.ins_cd;
      bankName = activity.q.binInfo.card_nm;
    }
    // Runs even after binInfo was read, but only changes insCd if that value was null or empty;
    // bankName is handled the same way below.
    if (TextUtils.isEmpty(insCd) && activity.q != null && activity.q.payModel != null) {
      insCd = activity.q.payModel.bankCd;
    }
    if (TextUtils.isEmpty(bankName) && activity.q != null && activity.q.payModel != null) {
      bankName = activity.q.payModel.bankName;
    }

    Context context = activity;
    Intent intent = new Intent(context, AgreePickActivity.class);
    intent.putExtra("insCd", insCd);
    intent.putExtra("bankName", bankName);
    context.startActivity(intent);
  }
}
