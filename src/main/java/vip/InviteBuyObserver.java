/*
 * Observes invite purchase popup data. The data must be present with is_ball equal to 1. Then it
 * shows a centered InviteLiteMemberHintPop built from the VIP name and money, with an
 * InviteHintCallback holding this observer and the data. Null data or any other is_ball value does
 * nothing.
 */
package vip;

import android.view.Gravity;
import androidx.lifecycle.Observer;

import com.evsaro.android.dd.expansion.entity.InviteMemberBuyPopEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vip.OpenVipActivity;
import com.evsaro.android.dd.expansion.popup.InviteLiteMemberHintPop;

import razerdp.basepopup.BasePopupWindow;

public class InviteBuyObserver implements Observer {
    public final OpenVipActivity activity;

    @Override
    public void onChanged(Object obj) {
        InviteMemberBuyPopEntity.InviteMemberBuyPop inviteMemberBuyPop = (InviteMemberBuyPopEntity.InviteMemberBuyPop) obj;
        if (inviteMemberBuyPop == null || 1 != inviteMemberBuyPop.getIs_ball()) {
            return;
        }
        BasePopupWindow window = new InviteLiteMemberHintPop(this.activity, inviteMemberBuyPop.getVip().getName(), inviteMemberBuyPop.getVip().getMoney(), new InviteHintCallback(this, inviteMemberBuyPop));
        window.setPopupGravity(Gravity.CENTER);
        window.showPopupWindow();
    }

    public InviteBuyObserver(OpenVipActivity activity) {
        this.activity = activity;
    }
}
