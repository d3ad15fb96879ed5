/*
 * Dispatches taps on the "mine" menu by each item's id string, opening routes, popups or share
 * sheets. It also serves as the invite-code listener, forwarding a submitted code to the view
 * model. Most actions read fragment.userInfo, which the data observer fills. When it is still
 * null, they either return silently or request a reload, and the user has to tap again.
 */
package app.mine;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.event.GoToMainEvent;
import com.evsaro.android.dd.expansion.event.UnSaveAndJumpEvent;
import com.evsaro.android.dd.expansion.module.home.mine.MineFragment;
import com.evsaro.android.dd.expansion.popup.AddInviteCodePopup;
import com.evsaro.android.dd.expansion.popup.CallPhonePopup2;
import com.evsaro.android.dd.expansion.popup.ContactServicePopup;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.evsaro.android.dd.expansion.popup.sharePopup;

import app.listener.ActionClickListener;
import app.navigation.RouteNavigationCallback;
import app.popup.action.PopupClickListener;
import toast.ToastUtils2;
import org.greenrobot.eventbus.EventBus;

public final class MineMenuClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener,
        AddInviteCodePopup.InviteCodeListener {
    private final MineFragment fragment;


    public MineMenuClickListener(MineFragment fragment,int type) {
        this.fragment = fragment;

    }


    @Override
    public void onInviteCodeSubmitted(String code) {
        fragment.viewModel.addInviteCode(code);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The id comes from the fragment's adapter data at this position, not from the adapter
        // argument passed in.
        String type = fragment.adapter.getData().get(position).getId();
        switch (type) {
            //分享
            case "1":
                // Sharing needs loaded user info, a completed shop and a non-negative member
                // status. A missing shop shows a toast and posts a jump event. A negative member
                // status posts a navigation event instead.
                if (fragment.userInfo == null){
                    return;
                }
                if (fragment.userInfo.getIs_shop() == 0) {
                    ToastUtils2.show("请先完善门店信息", 0L);
                    EventBus.getDefault().post(new UnSaveAndJumpEvent(1));
                    return;
                }
                if (fragment.userInfo.getIs_member() < 0) {
                    EventBus.getDefault().post(new GoToMainEvent(-1, 5));
                    return;
                }
                sharePopup shareWindow = new sharePopup(fragment.getActivity(), fragment.userInfo.getShare_url(),
                        fragment.userInfo.getShare_title(), fragment.userInfo.getShare_description(),
                        fragment.userInfo.getShop_image());
                // The share sheet opens from the bottom and uses the share URL, title, description
                // and shop image.
                shareWindow.setPopupGravity(Gravity.BOTTOM);
                shareWindow.showPopupWindow();
                break;
            //关于我们
            case "2":
                ARouter.getInstance().build("/about/us").navigation(fragment.getActivity(), new RouteNavigationCallback(2));
                break;
            //签约管家
            case "3":
                // A second instance of this class is passed as the popup's listener, so a
                // submitted code reaches addInviteCode on the view model.
                BasePopupView basePopupView = new AddInviteCodePopup(fragment.getActivity(), new MineMenuClickListener(fragment, 1));
                fragment.getActivity();
                // The popup opens the soft keyboard and moves up above it. It is destroyed on
                // dismiss, and touching outside does not close it.
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.autoOpenSoftInput = Boolean.TRUE;
                popupInfo.isDestroyOnDismiss = true;
                popupInfo.isMoveUpToKeyboard = Boolean.TRUE;
                popupInfo.xPopupCallback = new InviteCodePopupListener(fragment);
                popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
                basePopupView.a = popupInfo;
                basePopupView.r();
                break;
            //收藏
            case "4":
                ARouter.getInstance().build("/mine/user/collect").navigation(fragment.getActivity(), new RouteNavigationCallback(2));
                break;
            //关注
            case "5":
                ARouter.getInstance().build("/my/subscribe").navigation(fragment.getActivity(), new RouteNavigationCallback(2));
                break;
            //客服
            case "6":
                // Without user info there is no service code or phone to show, so a reload is
                // requested instead.
                if (fragment.userInfo == null) {
                    fragment.viewModel.loadUserInfo();
                    return;
                }
                ContactServicePopup contactServicePopup = new ContactServicePopup(fragment.getActivity(), fragment.userInfo.getCustomer_service_code(), fragment.userInfo.getCustomer_service_tel(), null);
                contactServicePopup.setPopupGravity(Gravity.CENTER);
                contactServicePopup.showPopupWindow();
                break;
            //跳转外部浏览器
            case "7":
                if (fragment.userInfo == null) {
                    return;
                }
                // Uses the same shop and member checks as sharing before it asks to open an
                // external browser.
                if (fragment.userInfo.getIs_shop() == 0) {
                    ToastUtils2.show("请先完善门店信息", 0L);
                    EventBus.getDefault().post(new UnSaveAndJumpEvent(1));
                    return;
                }
                if (fragment.userInfo.getIs_member() < 0) {
                    EventBus.getDefault().post(new GoToMainEvent(-1, 5));
                    return;
                }
                SystemMessageCommonPopup systemMessageCommonPopup1 = new SystemMessageCommonPopup(fragment.getActivity());
                systemMessageCommonPopup1.messageText.setText("确定要跳转至外部浏览器吗？");
                systemMessageCommonPopup1.setRightButton(fragment.getActivity().getColor(R.color.colorPrimary), "确认");
                systemMessageCommonPopup1.setLeftButton(fragment.getActivity().getColor(R.color.color_333333), "取消");
                // Confirm runs the action listener with the fragment, and cancel uses the generic
                // popup click listener.
                systemMessageCommonPopup1.rightButton.setOnClickListener(new ActionClickListener(fragment, systemMessageCommonPopup1));
                systemMessageCommonPopup1.leftButton.setOnClickListener(new PopupClickListener(systemMessageCommonPopup1, 3));
                systemMessageCommonPopup1.setPopupGravity(Gravity.CENTER);
                systemMessageCommonPopup1.showPopupWindow();
                break;
            //门店立牌
            case "8":
                if (fragment.userInfo == null) {
                    fragment.viewModel.loadUserInfo();
                    return;
                }
                // The goods id, service QR code and service phone from user info are passed to the
                // card screen as string extras.
                ARouter.getInstance().build("/receive/card").withString("good_id", fragment.userInfo.getGoods_id()).withString("service_qr_code", fragment.userInfo.getCustomer_service_code()).withString("service_tel", fragment.userInfo.getCustomer_service_tel()).navigation(fragment.getActivity(), new RouteNavigationCallback(2));
                break;
            //咨询管家，拨打推广人电话
            case "9":
                if (fragment.userInfo == null) {
                    fragment.viewModel.loadUserInfo();
                    return;
                }
                CallPhonePopup2 callPhonePopup;
                callPhonePopup = new CallPhonePopup2(fragment.getActivity());
                // The promoter phone is shown in the popup, and its confirm button starts the
                // permission request and call.
                String phoneNum = fragment.userInfo.getPromoter_phone();
                callPhonePopup.messageText.setText(phoneNum);
                CallPromoterClickListener callPromoterClickListener = new CallPromoterClickListener(fragment, callPhonePopup);
                callPhonePopup.rightButton.setOnClickListener(callPromoterClickListener);
                callPhonePopup.setPopupGravity(Gravity.CENTER);
                callPhonePopup.showPopupWindow();
                break;
            default:
                break;
        }
    }

}
