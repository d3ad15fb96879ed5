/*
 * Shows the function menu of the mine page as rows of name and icon, and decorates two entries by
 * id. Id "8" plays a Lottie shop animation from assets while badgeValue is positive, and id "3"
 * shows a dot.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import image.ImageLoader;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.CommonMenuBean;

import java.util.List;

public class MineFuncAdapter extends BaseQuickAdapter<CommonMenuBean, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * Starts at 0, so the animation stays hidden until this is set to a positive value and the
     * rows are rebound.
     */
    public double badgeValue;

    public MineFuncAdapter(@Nullable List<CommonMenuBean> data) {
        super(R.layout.item_mine_func, data);
        this.badgeValue = badgeValue;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommonMenuBean item) {
        holder.setText(R.id.tv_name, item.getName());
        ImageLoader.loadIcon(getContext(), item.getIcon(), (ImageView) holder.getView(R.id.iv_icon));

        LottieAnimationView lottie = holder.getView(R.id.lottie);
        if ("8".equals(item.getId()) && badgeValue > 0) {
            holder.setVisible(R.id.lottie, true);

            // Both the animation JSON and its image assets are read from the lottie/ assets
            // folder.
            lottie.setImageAssetsFolder("lottie/");
            lottie.setAnimation("lottie/lottie_shop.json");
            lottie.playAnimation();
        } else {
            // Every other row gets the animation view gone, including a recycled holder that
            // showed it before.
            holder.setGone(R.id.lottie, true);
        }

        if ("3".equals(item.getId())) {
            holder.setVisible(R.id.iv_dot, true);
        } else {
            holder.setGone(R.id.iv_dot, true);
        }
    }

}
