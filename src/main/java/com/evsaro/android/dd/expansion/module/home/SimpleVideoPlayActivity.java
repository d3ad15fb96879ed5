/*
 * A single-video player screen reached through the "/simple/video/play" route. videoUrl and
 * videoCover arrive through ARouter autowiring before initViews, which sets the cover, title, back
 * button and rotation handling and then starts playback. Pause and resume follow the activity
 * lifecycle, and onDestroy releases every GSYVideoManager video and the orientation listener. The
 * fullscreen button rotates the screen through OrientationUtils, and back first returns from
 * landscape before leaving.
 */
package com.evsaro.android.dd.expansion.module.home;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.evsaro.android.dd.databinding.ActivityVideoDetailBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.SampleCoverVideo;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import app.util2.StatusBarUtil;

import media.ImageLoader;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

@Route(path = "/simple/video/play")
public class SimpleVideoPlayActivity extends BaseActivity<NoViewModel, ActivityVideoDetailBinding> implements View.OnClickListener {
    @Autowired
    public String videoUrl;
    @Autowired
    public String videoCover;

    public SampleCoverVideo videoPlayer;
    public OrientationUtils orientationUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initViews() {
        setActionBarVisible(false);
        // A static field, so once this screen has opened, the Exo2 player manager stays set for
        // the whole process.
        ImageLoader.playerManager = Exo2PlayerManager.class;
        videoPlayer = binding.videoPlayer;
        if (!TextUtils.isEmpty(videoCover)) {
            //增加封面
            videoPlayer.loadCoverImage(videoCover, 0);
        }
        // Pushes the player's top edge down by the status bar height.
        videoPlayer.setMarginTop(StatusBarUtil.getStatusBarHeight(this));
        //增加title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getTitleTextView().setTextColor(Color.WHITE);
        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        videoPlayer.getFullscreenButton().setOnClickListener(
                view -> orientationUtils.resolveByClick());
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(
                view -> onBackPressed());

        // Playback starts right after setUp, with an empty title string.
        videoPlayer.setUp(videoUrl, true, "");

        videoPlayer.startPlayLogic();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        // 先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Clears the player callbacks before the activity closes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
