package app.popup.action;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.BasePopupView;

/**
 * "如何获取门店ID？" under the platform-link popup: opens the link introduction page for the
 * popup's platform type.
 */
public final class LinkIntroClick implements View.OnClickListener {
    public final BasePopupView popup;
    public final int type;

    public LinkIntroClick(BasePopupView popup, int type) {
        this.popup = popup;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/link/introduce").withInt("type", type).navigation(popup.getContext());
    }
}
