/*
 * Lists followed authors with their avatar and name, and styles a follow button from is_focus. The
 * button is registered as a clickable child so that taps on it reach the adapter's child-click
 * listener.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import image.ImageLoader;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.FollowListEntity;

import java.util.List;

public class SubscribeAuthorAdapter extends BaseQuickAdapter<FollowListEntity.FocusItem, BaseViewHolder> implements LoadMoreModule {

    public SubscribeAuthorAdapter(List<FollowListEntity.FocusItem> data) {
        super(R.layout.item_my_subscribe, data);
        addChildClickViewIds(R.id.tv_status);
    }

    @Override
    public void convert(BaseViewHolder helper, FollowListEntity.FocusItem item) {
        FollowListEntity.FocusItem v = (FollowListEntity.FocusItem) item;
        ImageLoader.load(getContext(), v.getAvatar(), helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, v.getName());
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Only the string "1" counts as followed, which gives dark text on a light grey rounded
        // background and the label "followed". Any other value, including null, gives white text
        // on a red background and the label "follow".
        tvStatus.setTextColor(ContextCompat.getColor(getContext(), "1".equals(v.getIs_focus()) ? R.color.color_222222 : R.color.white));
        tvStatus.setBackgroundResource("1".equals(v.getIs_focus()) ? R.drawable.shape_corner4_f6f6f6 : R.drawable.shape_corner4_ff2831);
        tvStatus.setText("1".equals(v.getIs_focus()) ? "已关注" : "关注");
    }
}
