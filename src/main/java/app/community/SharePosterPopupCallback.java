package app.community;

import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.android.dd.expansion.module.home.community.SubjectDetailActivity;

import app.util2.MmkvStore;

/**
 * Popup callback for the share poster. Both hooks are empty.
 */
public class SharePosterPopupCallback extends MmkvStore {

    public SharePosterPopupCallback(SubjectDetailActivity activity) {
        super(1);
    }

    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}
