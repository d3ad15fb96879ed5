/*
 * Shows a system notice on the confirm-order screen. When the response code is 1 and the notice
 * status is 1, it opens a centred popup with the notice title and content. Any other combination,
 * including code 1 with status 0, shows nothing.
 */
package app.order.callbacks;

import android.view.Gravity;
import com.evsaro.android.dd.expansion.entity.SystemNoticeEntity;
import com.evsaro.android.dd.expansion.module.home.mine.order.ConfirmOrderActivity;
import com.evsaro.android.dd.expansion.popup.SystemNoticePopup;

import razerdp.basepopup.BasePopupWindow;
import io.reactivex.functions.Consumer;

/** 系统通告回调：status=1 时弹出通告弹窗。 */
public class SystemNoticeCallback implements Consumer {

    public final ConfirmOrderActivity activity;

    public SystemNoticeCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
            SystemNoticeEntity entity = (SystemNoticeEntity) o;
            // Because && short-circuits, getData is only read after the code check passes.
            if (entity.getCode() == 1 && entity.getData().getStatus() == 1) {
                BasePopupWindow popup = new SystemNoticePopup(activity, entity.getData().getTitle(), entity.getData().getContent());
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
            }
    }
}
