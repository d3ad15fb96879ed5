/*
 * Invite screen. initData requests invite info and roll data, and initViews attaches one observer
 * class to each stream, passing 0 or 1. Clicks copy the invite ID, show the rules, share to WeChat
 * or QQ, or save a poster. Every action that needs info first goes through checkInfoReady or an
 * equivalent null test, which requests the info again when it is missing. Saving renders the first
 * page held by the banner into a PNG.
 */
package com.evsaro.android.dd.expansion.module.home.mine.invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityInviteNewBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.entity.UserInviteEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.InviteNewModel;
import com.evsaro.android.dd.expansion.popup.RuleCommonPopup;
import com.evsaro.common.base.BaseActivity;

import app.util2.ScreenUtils;
import app.util2.StatusBarUtil;

import app.webshell.ImageSaver;
import app.webshell.WeChatShare;

import toast.ToastUtils2;

import razerdp.basepopup.BasePopupWindow;

import inviteobserver.InviteNewObserver;
import app.popup.callback.QqShareListener;

@Route(path = "/invite/new")
public class InviteNewActivity extends BaseActivity<InviteNewModel, ActivityInviteNewBinding>
        implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Stays null until assigned from outside this class, and every copy or share action checks it
     * before use.
     */
    public UserInviteEntity.Info info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_new;
    }

    @Override
    public void initData() {
        viewModel.loadInviteInfo();
        viewModel.loadMineRollData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        setActionBarVisible(false);
        binding.setClickListener(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.backImage.getLayoutParams();
        float top = StatusBarUtil.getStatusBarHeight(this);
        // The top margin is the status bar height plus the 5dp dimension, so the back image sits
        // below the status bar.
        params.topMargin = (int) (top + getResources().getDimension(R.dimen.len_5dp));
        binding.backImage.setLayoutParams(params);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float h = ScreenUtils.getScreenHeight(this);
        float scaleV = (h / dm.density);
        if (scaleV > 0) {
            float scale = Math.min(scaleV / 831, 1f);
        }
        viewModel.inviteInfo.observe(this, new InviteNewObserver(this, 0));
        viewModel.mineRollData.observe(this, new InviteNewObserver(this, 1));
    }


    /**
     * Returns true only when info is loaded. Otherwise it starts another load and returns false,
     * so the caller stops and the user has to tap again once the data arrives.
     */
    public final boolean checkInfoReady() {
        if (info == null) {
            viewModel.loadInviteInfo();
            return false;
        }
        return true;
    }

    public final void saveImage() {
        // A ViewPager2's first child is its internal RecyclerView, and the poster is taken from
        // the first child that view currently holds.
        RecyclerView recyclerView = (RecyclerView) binding.banner.getViewPager2().getChildAt(0);
        View view = recyclerView.getChildAt(0);
        // When no page is attached yet, nothing is saved and no toast is shown.
        if (view == null) return;
        // The bitmap matches the page's current size in pixels, and view.draw paints the page into
        // it.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.draw(c);
        boolean isSuccess = ImageSaver.savePng(this, b);
        ToastUtils2.show(isSuccess ? "已保存至相册" : "保存失败", 0L);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_code) {
            if (info == null) {
                viewModel.loadInviteInfo();
                return;
            } else {
                ClipboardManager clipController = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The invite identifier is copied as plain text under the label "Label".
                ClipData clipData = ClipData.newPlainText("Label", info.getIdentifier());
                clipController.setPrimaryClip(clipData);
                ToastUtils2.show("ID已复制", 0L);
            }
        } else if (v.getId() == R.id.tv_rule) {
            BasePopupWindow popupWindow = new RuleCommonPopup(this, 2);
            popupWindow.setPopupGravity(Gravity.CENTER);
            popupWindow.showPopupWindow();
        } else if (v.getId() == R.id.ll_wx_timeline) {
            // The last argument selects the WeChat target: 2 here for the timeline, 1 for the
            // friend share below.
            if (!checkInfoReady()) return;
            //微信朋友圈
            WeChatShare.shareWebpageToWeChat(info.getDownload_url(),
                    info.getShare_title(), info.getShare_description(), 2);
        } else if (v.getId() == R.id.ll_qq) {
            //QQ分享
            if (checkInfoReady() && null != BaseApplication.instance2.tencent) {
                // Runs only when info is loaded and the app's tencent client exists. A missing
                // client makes the tap do nothing, and missing info triggers a reload.
                Bundle params = new Bundle();
                // req_type 1 together with title, summary, targetUrl and imageUrl describes the
                // page being shared.
                params.putInt("req_type", 1);
                params.putString("title", info.getShare_title());
                params.putString("summary", info.getShare_description());
                params.putString("targetUrl", info.getDownload_url());
                params.putString("imageUrl", info.getShare_logo());
                params.putString("appName", getString(R.string.app_name));
                // The listener wraps this activity so it can handle the QQ share result.
                BaseApplication.instance2.tencent.shareToQQ(this, params, new QqShareListener(this));
            }
        } else if (v.getId() == R.id.ll_save_photo) {
            //保存海报
            saveImage();
        } else if (v.getId() == R.id.ll_wx_friend) {
            if (!checkInfoReady()) return;
            //微信好友
            WeChatShare.shareWebpageToWeChat(info.getDownload_url(),
                    info.getShare_title(), info.getShare_description(), 1);
        } else if (v.getId() == R.id.cl_save) {
            //保存海报
            saveImage();
        }
    }
}
