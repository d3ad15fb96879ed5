/*
 * Extends MmkvStore with argument 1 and overrides the popup show and dismiss hooks with empty
 * bodies, so neither event triggers any action here.
 */
package vip;

import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.android.dd.expansion.module.home.mine.vip.OpenVipActivity;

import app.util2.MmkvStore;

public class NoOpPopupListener extends MmkvStore {
    public NoOpPopupListener(OpenVipActivity activity) {
        super(1);
    }

    @Override
    public void onShow(BasePopupView basePopupView) {
    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {
    }
}
