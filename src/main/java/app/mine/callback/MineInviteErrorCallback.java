/*
 * Handles an error by showing a message built from the Throwable by MiscUtils.getErrorMessage,
 * then resetting model.inviteMemberBuyPop to null.
 */
package app.mine.callback;

import app.util.MiscUtils;
import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MineViewModel;
import toast.ToastUtils2;

public class MineInviteErrorCallback implements Consumer {
    public final MineViewModel model;

    public MineInviteErrorCallback(MineViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        ToastUtils2.show(MiscUtils.getErrorMessage((Throwable) result), 0L);
        model.inviteMemberBuyPop.setValue(null);
    }
}
