/*
 * Binds comment entries into list rows showing avatar, name, comment text, time, a like icon and a
 * like count. As a LoadMoreModule adapter it supports paged loading. The like icon is registered
 * as a child click target, so the host receives like taps through the adapter's child click
 * listener.
 */
package com.evsaro.android.dd.expansion.popup.adapter;

import image.ImageLoader;

import android.text.TextUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.CommentArticleEntity;

import java.util.List;

public class CommentDetailAdapter extends BaseQuickAdapter<CommentArticleEntity.Info, BaseViewHolder> implements LoadMoreModule {
    public CommentDetailAdapter(List<CommentArticleEntity.Info> data) {
        super(R.layout.item_comment_callback_popup,data);
        addChildClickViewIds(R.id.iv_like);
    }
    @Override
    public void convert(BaseViewHolder helper, CommentArticleEntity.Info item) {
        ImageLoader.loadImage(getContext(),item.getUser_avatar(), helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name,item.getUser_name());
        helper.setText(R.id.tv_comment,item.getComment());
        helper.setText(R.id.tv_time,item.getAddtime());
        // An is_like of 0 shows the gray icon; any other value, not just 1, shows the lit icon.
        helper.setImageResource(R.id.iv_like,item.getIs_like() == 0 ? R.mipmap.ic_like_gray : R.mipmap.ic_like_light);
        // The count is left blank for null, empty or exactly "0"; "12" shows as 12, while "00" is
        // not equal to "0" and is shown.
        helper.setText(R.id.tv_like_num,(!TextUtils.isEmpty(item.getLikes_num()) && !"0".equals(item.getLikes_num())) ? item.getLikes_num() : "");
    }
}
