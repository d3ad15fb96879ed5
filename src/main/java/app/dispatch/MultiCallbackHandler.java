/*
 * One object implements many unrelated callback interfaces (player, codec, popup, list-click,
 * refresh and tab listeners) and forwards each call to the single target given at construction.
 * Each constructor accepts one target type and fixes callbackType to its own number. Methods
 * shared by several targets (accept, onItemClick, onRefresh) switch on that number to choose a
 * branch and a cast. Most other methods cast target straight to the one type they serve, so a
 * handler must only be called through callbacks that match its constructor; otherwise the cast
 * throws ClassCastException.
 */
package app.dispatch;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.databinding.ActivityEditTagBinding;
import com.evsaro.android.dd.databinding.FragmentShopManageBasicInfoBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.module.home.community.ArticleDetailActivity;
import com.evsaro.android.dd.expansion.module.home.community.CommunityArticleFragment;
import com.evsaro.android.dd.expansion.module.home.community.CommunitySubjectFragment;
import com.evsaro.android.dd.expansion.module.home.manage.EditTagActivity;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageBasicInfoFragment;
import com.evsaro.android.dd.expansion.module.home.mine.MineExtensionOfficerFragment;
import com.evsaro.android.dd.expansion.module.home.mine.flow.FlowIntoActivity;
import com.evsaro.android.dd.expansion.module.home.mine.order.ConfirmOrderActivity;
import com.evsaro.android.dd.expansion.module.home.mine.vip.OpenVipActivity;
import com.evsaro.android.dd.expansion.module.home.mine.vip.VipRecordActivity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MineViewModel;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.AddAlipayActivity;
import com.evsaro.android.dd.expansion.popup.AddInviteCodePopup;
import com.evsaro.android.dd.expansion.popup.BindCardCheckPwdPopup;
import com.evsaro.android.dd.expansion.popup.CommentBottomPopup;
import com.evsaro.android.dd.expansion.popup.ContactServicePopup;
import com.evsaro.android.dd.expansion.popup.FlowSelectPopup;
import com.evsaro.android.dd.expansion.popup.HomeAccessLinkPopup;
import com.evsaro.android.dd.expansion.view.CourseCoverVideo;
import com.evsaro.android.dd.expansion.widget.TextStickerView;
import com.evsaro.android.dd.expansion.widget.home_tab.tab_container.TabContainer;
import com.evsaro.android.dd.expansion.widget.home_tab.tab_container.FragmentTabController;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.base.GlobalApplication;

import app.util.MiscUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import toast.ToastUtils2;
import j7.CodecInfo;
import j7.CodecSelector;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import q6.TrackFormat;
import s8.Logger;
import t8.FrameReleaseHelper;
import app.navigation.RouteNavigationCallback;

import razerdp.basepopup.BasePopupWindow;

/**
 * Callback implementation shared by several targets; {@code callbackType} selects
 * which target a call is handled for.
 */
public final class MultiCallbackHandler implements s8.EventCallback, x6.AudioProcessing.DurationMapper,
        j7.CodecSelector.ScoreProvider, v7.StreamReader.Callback,
        com.google.android.exoplayer2.source.rtsp.b_2.a_2, com.shuyu.gsyvideoplayer.listener.GSYStateUiListener,
        t8.FrameReleaseHelper.DisplayHelper.Listener, com.chad.library.adapter.base.listener.OnItemClickListener, io.reactivex.functions.Consumer,
        HomeAccessLinkPopup.AccessLinkCallback, FlowSelectPopup.FlowSelectListener, callback.DataCallback,
        AddInviteCodePopup.InviteCodeListener, CommentBottomPopup.CommentSubmitListener, yd.StateCallback,
        TabContainer.OnItemClickListener, com.scwang.smartrefresh.layout.listener.OnRefreshListener,
        DefaultRefreshHeaderCreator {
    /**
     * Set once per constructor: 0 Exception, 1 SpeedProcessor, 2 TrackFormat, 3 AudioOutputHelper,
     * 4 d_2, 5 SourceLoader, 6 FrameReleaseHelper, 7 to 17 the screens in constructor order, 18
     * TextStickerView, 19 BindCardCheckPwdPopup, 20 CourseCoverVideo, 21 FragmentTabController, 22
     * GlobalApplication. Only the switch statements read it.
     */
    public final int callbackType;
    /**
     * Held as Object; each method casts it to the type its constructor took, which is why the
     * callbackType pairing must match.
     */
    public final Object target;

    /**
     * Each constructor below pairs exactly one target type with one callbackType value; the two
     * fields are final, so a handler never changes target.
     */
    public MultiCallbackHandler(com.google.android.exoplayer2.source.rtsp.f_2.d_2 target) {
        this.callbackType = 4;
        this.target = target;
    }

    public MultiCallbackHandler(ArticleDetailActivity target) {
        this.callbackType = 7;
        this.target = target;
    }

    public MultiCallbackHandler(CommunityArticleFragment target) {
        this.callbackType = 8;
        this.target = target;
    }

    public MultiCallbackHandler(CommunitySubjectFragment target) {
        this.callbackType = 9;
        this.target = target;
    }

    public MultiCallbackHandler(EditTagActivity target) {
        this.callbackType = 10;
        this.target = target;
    }

    public MultiCallbackHandler(ShopManageBasicInfoFragment target) {
        this.callbackType = 11;
        this.target = target;
    }

    public MultiCallbackHandler(MineExtensionOfficerFragment target) {
        this.callbackType = 12;
        this.target = target;
    }

    public MultiCallbackHandler(FlowIntoActivity target) {
        this.callbackType = 13;
        this.target = target;
    }

    public MultiCallbackHandler(ConfirmOrderActivity target) {
        this.callbackType = 14;
        this.target = target;
    }

    public MultiCallbackHandler(OpenVipActivity target) {
        this.callbackType = 15;
        this.target = target;
    }

    public MultiCallbackHandler(VipRecordActivity target) {
        this.callbackType = 16;
        this.target = target;
    }

    public MultiCallbackHandler(AddAlipayActivity target) {
        this.callbackType = 17;
        this.target = target;
    }

    public MultiCallbackHandler(BindCardCheckPwdPopup target) {
        this.callbackType = 19;
        this.target = target;
    }

    public MultiCallbackHandler(CourseCoverVideo target) {
        this.callbackType = 20;
        this.target = target;
    }

    public MultiCallbackHandler(TextStickerView target) {
        this.callbackType = 18;
        this.target = target;
    }

    public MultiCallbackHandler(FragmentTabController target) {
        this.callbackType = 21;
        this.target = target;
    }

    public MultiCallbackHandler(GlobalApplication target) {
        this.callbackType = 22;
        this.target = target;
    }

    public MultiCallbackHandler(g8.SourceLoader target) {
        this.callbackType = 5;
        this.target = target;
    }

    /**
     * This target is used by accept case 0, which hands the stored exception to each consumed
     * listener.
     */
    public MultiCallbackHandler(Exception target) {
        this.callbackType = 0;
        this.target = target;
    }

    public MultiCallbackHandler(TrackFormat target) {
        this.callbackType = 2;
        this.target = target;
    }

    public MultiCallbackHandler(FrameReleaseHelper target) {
        this.callbackType = 6;
        this.target = target;
    }

    public MultiCallbackHandler(x6.AudioOutputHelper target) {
        this.callbackType = 3;
        this.target = target;
    }

    public MultiCallbackHandler(x6.SpeedProcessor target) {
        this.callbackType = 1;
        this.target = target;
    }

    /**
     * Speed-adjusted duration: the timestamp is passed unchanged to the SpeedProcessor target's
     * scaleDuration, so this works only for callbackType 1.
     */
    @Override
    public long mapDuration(long presentationTimeUs) {
        return ((x6.SpeedProcessor) target).scaleDuration(presentationTimeUs);
    }

    /**
     * Text submitted from the comment popup replaces the text of the TextStickerView target
     * (callbackType 18).
     */
    @Override
    public void onSubmit(String content) {
        ((TextStickerView) target).setText(content);
    }

    /**
     * Rx consumer shared by several targets; the meaning of it depends on the branch: a listener
     * in case 0, a Throwable in case 14 and a BaseEntity response otherwise.
     */
    @Override
    public void accept(Object it) {
        switch (callbackType) {
            // Roles are reversed here: the consumed item is the listener and the stored Exception
            // is the value delivered to its onError.
            case 0:
                ((ErrorEvents.Listener) it).onError((Exception) target);
                break;

            case 14: {
                ConfirmOrderActivity activity = (ConfirmOrderActivity) target;
                Throwable error = (Throwable) it;
                // The toast text comes from MiscUtils.getErrorMessage on the throwable; the
                // loading dialog is dismissed afterwards, so it closes on every error.
                ToastUtils2.show(MiscUtils.getErrorMessage(error), 0L);
                activity.dismissLoadingDialog2();
                break;
            }

            case 17: {
                Activity activity = (AddAlipayActivity) target;
                BaseEntity entity = (BaseEntity) it;
                // Response code 1 counts as success and closes the Alipay screen; any other code
                // keeps it open and shows the entity's message.
                if (entity.getCode() == 1) {
                    activity.finish();
                } else {
                    ToastUtils2.show(entity.getMsg(), 0L);
                }
                break;
            }

            // Besides callbackType 19, any type without its own case also lands here, where the
            // cast to BindCardCheckPwdPopup fails for non-popup targets.
            default: {
                BindCardCheckPwdPopup popup = (BindCardCheckPwdPopup) target;
                BaseEntity entity = (BaseEntity) it;
                if (entity.getCode() == 1) {
                    // The listener is optional, but popup.dismiss() runs on success either way.
                    BindCardCheckPwdPopup.CheckPwdCallback listener = popup.callback;
                    if (listener != null) {
                        listener.onPasswordVerified();
                    }
                    popup.dismiss();
                } else {
                    ToastUtils2.show(entity.getMsg(), 0L);
                    // On failure the message is shown twice, as a toast and in the popup's hint
                    // line, which is made visible first.
                    popup.hintText.setVisibility(View.VISIBLE);
                    popup.hintText.setText(entity.getMsg());
                    // Only when the message equals this fixed text is the password field also
                    // cleared; other failures leave the typed input in place.
                    if ("\u5bc6\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165".equals(entity.getMsg())) {
                        popup.pwdEditText.clearText();
                    }
                }
                break;
            }
        }
    }

    /**
     * Video state change for the CourseCoverVideo target: state 2 shows the pause icon, states 5
     * and 6 show the play icon, and every other state leaves the icon unchanged.
     */
    @Override
    public void onStateChanged(int playbackState) {
        CourseCoverVideo video = (CourseCoverVideo) target;
        if (playbackState == 2) {
            video.playIcon.setImageResource(R.mipmap.ic_health_video_pause);
        } else if (playbackState == 5 || playbackState == 6) {
            video.playIcon.setImageResource(R.mipmap.ic_health_video_play);
        }
    }

    /**
     * Codec score for the TrackFormat target: 1 when the codec supports the format and 0 when it
     * does not.
     */
    @Override
    public int getScore(Object o) {
        TrackFormat format = (TrackFormat) this.target;
        CodecInfo codecInfo = (CodecInfo) o;
        // -1 when the codec can't be queried
        int score = -1;
        // If isFormatSupported throws QueryException, the exception is swallowed and the preset -1
        // is returned.
        try {
            score = codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (CodecSelector.QueryException e) {}
        return score;
    }

    /**
     * Confirmed shop name from the selection popup: it is written to the name field and the shop
     * config, the fragment is flagged dirty, and the optional listener is told. value is not read.
     */
    @Override
    public void onConfirm(String name, String value) {
        ShopManageBasicInfoFragment fragment = (ShopManageBasicInfoFragment) target;
        ((FragmentShopManageBasicInfoBinding) fragment.binding).etShopName.setText(name);
        fragment.dirty = true;
        fragment.shopConfig.setShop_name(name);
        ShopManageBasicInfoFragment.ShopManageBasicInfoListener listener = fragment.callback;
        if (listener != null) {
            listener.onBasicInfoEntered();
        }
    }

    /**
     * List row tap shared by several screens; position is used directly as the index into each
     * adapter's getData(), with no header offset.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (callbackType) {
            case 7: {
                ArticleDetailActivity activity = (ArticleDetailActivity) target;
                // The tapped article's id is sent as article_id to the /article/detail route.
                ARouter.getInstance().build("/article/detail")
                        .withString("article_id", activity.articleAdapter.getData().get(position).getId())
                        .navigation(activity, new RouteNavigationCallback(2));
                break;
            }

            case 10: {
                EditTagActivity activity = (EditTagActivity) target;
                String tag = activity.adapter.getData().get(position);
                // Tags over 13 characters are cut and a toast is shown, e.g. a 15-character tag
                // keeps characters 0 to 12; null or empty tags skip this check.
                if (!TextUtils.isEmpty(tag) && tag.length() > 13) {
                    ToastUtils2.show("\u5b57\u6570\u5df2\u8fbe\u4e0a\u9650", 0L);
                    tag = tag.substring(0, 13);
                }
                String text = ((ActivityEditTagBinding) activity.binding).tagInput.getText().toString();
                String newText;
                // Avoids a doubled marker: "hi #" plus tag "cat" gives "hi #cat", and "hi" gives
                // "hi #cat" through the inserted " #".
                if (text.endsWith("#")) {
                    newText = text + tag;
                } else {
                    newText = text + " #" + tag;
                }
                ((ActivityEditTagBinding) activity.binding).tagInput.setText(newText);
                ((ActivityEditTagBinding) activity.binding).tagInput.setSelection(newText.length());
                break;
            }

            // Menu rows are told apart by their data id: "1" to "3" each pick a route, "4" opens
            // the contact popup, and any other id does nothing.
            case 12: {
                MineExtensionOfficerFragment fragment = (MineExtensionOfficerFragment) target;
                String id = fragment.adapter.getData().get(position).getId();
                Postcard postcard;
                FragmentActivity activity;
                RouteNavigationCallback callback;
                switch (id) {
                    case "1":
                        postcard = ARouter.getInstance().build("/about/us");
                        activity = fragment.getActivity();
                        callback = new RouteNavigationCallback(2);
                        break;
                    case "2":
                        postcard = ARouter.getInstance().build("/mine/user/collect");
                        activity = fragment.getActivity();
                        callback = new RouteNavigationCallback(2);
                        break;
                    case "3":
                        postcard = ARouter.getInstance().build("/my/subscribe");
                        activity = fragment.getActivity();
                        callback = new RouteNavigationCallback(2);
                        break;
                    case "4": {
                        // With no user info loaded yet, the tap only asks the view model to load
                        // it and returns, so no popup is shown for this tap.
                        if (fragment.userInfo == null) {
                            fragment.viewModel.loadUserInfo();
                            return;
                        }
                        BasePopupWindow window = new ContactServicePopup(fragment.getActivity(),
                                fragment.userInfo.getCustomer_service_code(),
                                fragment.userInfo.getCustomer_service_tel(), null);
                        window.setPopupGravity(Gravity.CENTER);
                        window.showPopupWindow();
                        // return, not break, so the shared navigation call after the switch runs
                        // only for ids "1" to "3".
                        return;
                    }
                    default:
                        return;
                }
                // Reached only from ids "1" to "3", each of which sets postcard, activity and
                // callback, so none is unassigned here.
                postcard.navigation(activity, callback);
                break;
            }

            // VipRecordActivity rows (callbackType 16) and any unlisted type end here. A row whose
            // refund list is non-null and non-empty flips its is_expand flag on each tap; other
            // rows ignore the tap.
            default: {
                VipRecordActivity activity = (VipRecordActivity) target;
                if (activity.recordAdapter.getData().get(position).getRefund() != null
                        && activity.recordAdapter.getData().get(position).getRefund().size() > 0) {
                    boolean isExpand = activity.recordAdapter.getData().get(position).isIs_expand();
                    activity.recordAdapter.getData().get(position).setIs_expand(!isExpand);
                    // notifyItemChanged rebinds just this row so the flipped flag is drawn;
                    // without it the list would show the old state.
                    activity.recordAdapter.notifyItemChanged(position);
                }
                break;
            }
        }
    }

    /**
     * The entered invite code is passed to the OpenVipActivity target's view model, cast to
     * MineViewModel.
     */
    @Override
    public void onInviteCodeSubmitted(String inviteCode) {
        BaseActivity activity = (OpenVipActivity) target;
        ((MineViewModel) activity.viewModel).addInviteCode(inviteCode);
    }

    /**
     * Pull-to-refresh for the two community fragments: page is set to 0 before the reload, so the
     * load uses page 0 rather than the page last reached.
     */
    @Override
    public void onRefresh(RefreshLayout it) {
        switch (callbackType) {
            case 8: {
                CommunityArticleFragment fragment = (CommunityArticleFragment) target;
                fragment.page = 0;
                fragment.loadArticles();
                break;
            }

            // Covers callbackType 9 (CommunitySubjectFragment); any other type here fails the
            // cast.
            default: {
                CommunitySubjectFragment fragment = (CommunitySubjectFragment) target;
                fragment.page = 0;
                fragment.loadSubjects();
                break;
            }
        }
    }

    /**
     * Valid only for a GlobalApplication target: the header every refresh layout gets by default.
     */
    @Override
    public RefreshHeader createRefreshHeader(android.content.Context context, RefreshLayout layout) {
        // Each call builds a new ClassicsHeader, so no two layouts share a header instance.
        return new ClassicsHeader(context);
    }

    /**
     * Refresh-rate update for the FrameReleaseHelper target: the vsync duration and offset are
     * recomputed together from the display, or both are replaced with a fixed value when there is
     * none.
     */
    public void onDisplayChanged(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) target;
        long vsyncOffsetNs;
        if (display != null) {
            // At 60 Hz: 1e9 / 60 gives 16666666 ns after the long cast truncates, and the offset
            // becomes 16666666 * 80 / 100 = 13333332 ns.
            helper.vsyncDurationNs = (long) (1E09 / display.getRefreshRate());
            // The offset is 80% of the vsync duration.
            vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L;
        } else {
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, the duration and the offset receive the same fixed constant
            // instead of computed values.
            vsyncOffsetNs = -9223372036854775807L;
            helper.vsyncDurationNs = -9223372036854775807L;
        }
        helper.vsyncOffsetNs = vsyncOffsetNs;
    }

    /**
     * Tab tap for the FragmentTabController target: the result comes from the controller's
     * clickListener, or is true when none is set.
     */
    @Override
    public boolean onItemClick(int position, View tabView) {
        TabContainer.OnItemClickListener onItemClickListener = ((FragmentTabController) target).clickListener;
        if (onItemClickListener != null) {
            return onItemClickListener.onItemClick(position, tabView);
        }
        return true;
    }

}
