/*
 * Listener for InviteLiteMemberHintPop that keeps the observer which opened the popup and the
 * popup data it was built from, both fixed at construction.
 */
package vip;

import com.evsaro.android.dd.expansion.entity.InviteMemberBuyPopEntity;
import com.evsaro.android.dd.expansion.popup.InviteLiteMemberHintPop;

public class InviteHintCallback implements InviteLiteMemberHintPop.OnMemberOpenListener {
    public final InviteBuyObserver owner;
    public final InviteMemberBuyPopEntity.InviteMemberBuyPop pop;

    public InviteHintCallback(InviteBuyObserver owner, InviteMemberBuyPopEntity.InviteMemberBuyPop pop) {
        this.owner = owner;
        this.pop = pop;
    }
}
