/*
 * Observer shared by two LiveData streams of WithDrawAccountActivity, with type choosing the
 * handler. For type 0, each emitted user info is stored on the activity and the three channel rows
 * are shown or hidden from channel_sort. Each binding label is then filled from the bound account,
 * or with a fixed text in color FF2831. Any other type expects a Boolean and calls refresh on the
 * activity's WithdrawModel when it is true.
 */
package withdraw.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import image.ImageLoader;

import com.evsaro.android.dd.databinding.ActivityWithDrawAccountBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.UserAccountEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.WithdrawModel;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.WithDrawAccountActivity;

public final class AccountInfoObserver implements Observer {

    /**
     * 0 selects the user info handler; every other value selects the Boolean handler.
     */
    public final int type;
    public final WithDrawAccountActivity activity;

    public AccountInfoObserver(WithDrawAccountActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                WithDrawAccountActivity activity = this.activity;
                // The cast assumes this stream emits UserInfo; a null emission leaves the screen
                // unchanged.
                UserAccountEntity.UserInfo info = (UserAccountEntity.UserInfo) obj;
                if (info != null) {
                    // Stored on the activity before any view work, so the activity holds the
                    // newest info.
                    activity.userInfo = info;
                    // channel 1: Alipay, 2: WeChat, 3: bank card
                    boolean hasAlipay = false;
                    boolean hasWechat = false;
                    boolean hasBankCard = false;
                    // Values outside 1 to 3 and repeats are ignored; e.g. channel_sort [3, 1, 3]
                    // shows the clAccountAlipay and clAccountBank rows and hides clAccountWx.
                    for (int i = 0; i < info.getChannel_sort().size(); i++) {
                        if ((Integer) info.getChannel_sort().get(i) == 1) {
                            hasAlipay = true;
                        } else if ((Integer) info.getChannel_sort().get(i) == 2) {
                            hasWechat = true;
                        } else if ((Integer) info.getChannel_sort().get(i) == 3) {
                            hasBankCard = true;
                        }
                    }
                    // Each row is set in both directions, so a row shown for an earlier emission
                    // is hidden again when its channel drops out.
                    if (hasAlipay) {
                        ((ActivityWithDrawAccountBinding) activity.binding).clAccountAlipay.setVisibility(View.VISIBLE);
                    } else {
                        ((ActivityWithDrawAccountBinding) activity.binding).clAccountAlipay.setVisibility(View.GONE);
                    }
                    if (hasWechat) {
                        ((ActivityWithDrawAccountBinding) activity.binding).clAccountWx.setVisibility(View.VISIBLE);
                    } else {
                        ((ActivityWithDrawAccountBinding) activity.binding).clAccountWx.setVisibility(View.GONE);
                    }
                    if (hasBankCard) {
                        ((ActivityWithDrawAccountBinding) activity.binding).clAccountBank.setVisibility(View.VISIBLE);
                    } else {
                        ((ActivityWithDrawAccountBinding) activity.binding).clAccountBank.setVisibility(View.GONE);
                    }
                    // The wx row counts as bound only with a non-null openid; then the head image
                    // and nickname are shown, with the nickname in 333333.
                    if (info.getWx_account() != null && info.getWx_account().getOpenid() != null) {
                        ImageLoader.load(activity, info.getWx_account().getHeadimgurl(), ((ActivityWithDrawAccountBinding) activity.binding).ivHeadWx);
                        ((ActivityWithDrawAccountBinding) activity.binding).tvBindWx.setText(info.getWx_account().getNickname());
                        ((ActivityWithDrawAccountBinding) activity.binding).tvBindWx.setTextColor(activity.getColor(R.color.color_333333));
                    } else {
                        // All unbound rows share the same fixed label and the FF2831 color.
                        ImageLoader.load(activity, "", ((ActivityWithDrawAccountBinding) activity.binding).ivHeadWx);
                        ((ActivityWithDrawAccountBinding) activity.binding).tvBindWx.setText("\u672a\u7ed1\u5b9a");
                        ((ActivityWithDrawAccountBinding) activity.binding).tvBindWx.setTextColor(activity.getColor(R.color.color_FF2831));
                    }
                    // Bound means a non-null phone; the label reads name(phone), e.g. name A with
                    // phone 123 gives A(123).
                    if (info.getAli_account() != null && info.getAli_account().getPhone() != null) {
                        ((ActivityWithDrawAccountBinding) activity.binding).tvBindAlipay
                                .setText(info.getAli_account().getName() + "(" + info.getAli_account().getPhone() + ")");
                        ((ActivityWithDrawAccountBinding) activity.binding).tvBindAlipay.setTextColor(activity.getColor(R.color.color_333333));
                    } else {
                        ((ActivityWithDrawAccountBinding) activity.binding).tvBindAlipay.setText("\u672a\u7ed1\u5b9a");
                        ((ActivityWithDrawAccountBinding) activity.binding).tvBindAlipay.setTextColor(activity.getColor(R.color.color_FF2831));
                    }
                    // TextUtils.isEmpty treats a null and an empty card_id alike as unbound.
                    if (info.getBank_account() != null && !TextUtils.isEmpty(info.getBank_account().getCard_id())) {
                        // Only the last four characters are shown; e.g. card_id 6222001234 with
                        // card_name X gives X (****1234) in tvBankName.
                        String lastDigits = info.getBank_account().getCard_id()
                                .substring(info.getBank_account().getCard_id().length() - 4);
                        ((ActivityWithDrawAccountBinding) activity.binding).tvBankName
                                .setText(info.getBank_account().getCard_name() + " (****" + lastDigits + ")");
                        ((ActivityWithDrawAccountBinding) activity.binding).tvBindBankCard.setTextColor(activity.getColor(R.color.color_999999));
                        ((ActivityWithDrawAccountBinding) activity.binding).tvBindBankCard.setText("\u66f4\u6362");
                    } else {
                        ((ActivityWithDrawAccountBinding) activity.binding).tvBindBankCard.setText("\u672a\u7ed1\u5b9a");
                        ((ActivityWithDrawAccountBinding) activity.binding).tvBindBankCard.setTextColor(activity.getColor(R.color.color_FF2831));
                    }
                }
                return;
            }
            default: {
                WithDrawAccountActivity activity = this.activity;
                // Other types expect a Boolean result; null and false are both ignored, and only
                // true triggers refresh.
                Boolean success = (Boolean) obj;
                if (success != null && success) {
                    ((WithdrawModel) activity.viewModel).refresh();
                }
                return;
            }
        }
    }
}
