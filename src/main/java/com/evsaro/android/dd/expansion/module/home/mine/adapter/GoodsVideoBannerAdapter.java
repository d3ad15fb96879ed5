/*
 * Feeds a goods banner whose pages are either still images or videos. Each page uses one
 * VideoTitleHolder layout that holds both an ImageView and a VideoCoverView, and the bind shows
 * one and hides the other according to the entity's type. Video pages load a cover and then
 * configure the shared GSY option builder. The builder is built onto that page's cover view, with
 * a callback that is given this adapter.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.banner.BannerVideoCallback;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import com.bumptech.glide.Glide;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.GoodBannerEntity;
import com.evsaro.android.dd.expansion.view.VideoTitleHolder;
import com.evsaro.android.dd.expansion.widget.VideoCoverView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GoodsVideoBannerAdapter extends BannerAdapter<GoodBannerEntity, VideoTitleHolder> {
    /**
     * Holds the cover view of the video page bound most recently. Each video bind overwrites it,
     * so with several video pages it refers to the last one bound.
     */
    public VideoCoverView currentCover;
    /**
     * One option builder is shared by all pages. Every video bind sets the same options plus that
     * page's URL and position, then builds them onto the page's cover view.
     */
    public GSYVideoOptionBuilder player = new GSYVideoOptionBuilder();

    public GoodsVideoBannerAdapter(List<GoodBannerEntity> datas) {
        super(datas);
    }

    @Override
    public VideoTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new VideoTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_video2, parent, false));
    }

    @Override
    public void onBindView(VideoTitleHolder holder, GoodBannerEntity data, final int position, int size) {
        VideoTitleHolder videoTitleHolder = holder;
        GoodBannerEntity entity = data;
        // Type 0 is a still image loaded with Glide; any other type is handled as a video.
        if (entity.getType() == 0) {
            videoTitleHolder.image.setVisibility(View.VISIBLE);
            videoTitleHolder.videoCoverView.setVisibility(View.GONE);
            Glide.with(videoTitleHolder.itemView).load(entity.getCover()).into(videoTitleHolder.image);
        } else {
            videoTitleHolder.image.setVisibility(View.GONE);
            videoTitleHolder.videoCoverView.setVisibility(View.VISIBLE);

            // without a cover image the video url itself is used for the cover
            if (!TextUtils.isEmpty(entity.getCover())) {
                videoTitleHolder.videoCoverView.loadCover(entity.getCover(), 0);
            } else videoTitleHolder.videoCoverView.loadCover(entity.getRelease_url(), 0);

            currentCover = videoTitleHolder.videoCoverView;
            // Touch gestures, auto-rotation, caching while playing, the full-screen animation and
            // the full-screen lock are turned off, and landscape is locked. The video title is
            // empty, and the "VideoList" play tag together with the holder's adapter position mark
            // which slot the player belongs to.
            player.setIsTouchWiget(false)
                    .setUrl(entity.getRelease_url())
                    .setVideoTitle("")
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(false)
                    .setLockLand(true)
                    .setPlayTag("VideoList")
                    .setShowFullAnimation(false)
                    .setNeedLockFull(false)
                    .setPlayPosition(videoTitleHolder.getAdapterPosition())
                    .setVideoAllCallBack(new BannerVideoCallback(GoodsVideoBannerAdapter.this))
                    .build(currentCover);
        }
    }

}
