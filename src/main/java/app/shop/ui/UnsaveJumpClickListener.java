/*
 * Handles the confirm button of the leave-without-saving popup. It posts UnSaveAndJumpEvent with
 * the target position, clears both child fragments' dirty flags, then dismisses the popup.
 */
package app.shop.ui;

import android.view.View;

import com.evsaro.android.dd.expansion.event.UnSaveAndJumpEvent;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageFragment;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import org.greenrobot.eventbus.EventBus;

/**
 * “确认”按钮：发出不保存并跳转事件，并将子Fragment的脏标记重置后关闭弹窗。
 */
public class UnsaveJumpClickListener implements View.OnClickListener {

    private final ShopManageFragment fragment;
    /**
     * position is the tab index carried in the event to its subscribers.
     */
    private final int position;
    private final SystemMessageCommonPopup popup;

    public UnsaveJumpClickListener(ShopManageFragment fragment, int position, SystemMessageCommonPopup popup) {
        this.fragment = fragment;
        this.position = position;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // 以事件总线通知跳转到目标Tab
        EventBus.getDefault().post(new UnSaveAndJumpEvent(position));
        // 将两个子Fragment的脏标记重置
        fragment.basicInfoFragment.dirty = false;
        // Both child fragments are read without a null check, so they must exist before this
        // listener runs.
        fragment.linkFragment.dirty = false;
        // 关闭系统消息弹窗
        popup.dismiss();
    }
}
