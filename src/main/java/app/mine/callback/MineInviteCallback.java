/*
 * Fills model.inviteMemberBuyPop from an InviteMemberBuyPopEntity: the data when the code is 1,
 * null otherwise.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.entity.InviteMemberBuyPopEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MineViewModel;
import toast.ToastUtils2;

public class MineInviteCallback implements Consumer {
    public final MineViewModel model;

    public MineInviteCallback(MineViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        InviteMemberBuyPopEntity entity = (InviteMemberBuyPopEntity) result;
        // Only code 1 stores the data. Any other code shows getMsg() through ToastUtils2 first and
        // then sets inviteMemberBuyPop to null.
        if (entity.getCode() == 1) {
            model.inviteMemberBuyPop.setValue(entity.getData());
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            model.inviteMemberBuyPop.setValue(null);
        }
    }
}
