/*
 * Supplies the popup lifecycle callback for the invite-code popup; it does nothing when the popup
 * is shown or dismissed.
 */
package app.mine;

import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.android.dd.expansion.module.home.mine.MineFragment;

import app.util2.MmkvStore;

public class InviteCodePopupListener extends MmkvStore {

    public InviteCodePopupListener(MineFragment fragment) {
        super(1);
    }

    @Override
    public void onShow(BasePopupView basePopupView) {

    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {

    }
}
