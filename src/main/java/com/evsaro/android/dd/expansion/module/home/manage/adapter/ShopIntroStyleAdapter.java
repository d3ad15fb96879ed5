/*
 * Binds each ShopIntroStyleBean into an item_shop_intro_style row with its title and description
 * text. Its icon becomes the background of iv_logo.
 */
package com.evsaro.android.dd.expansion.module.home.manage.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.ShopIntroStyleBean;

import java.util.List;

public class ShopIntroStyleAdapter extends BaseQuickAdapter<ShopIntroStyleBean, BaseViewHolder> implements LoadMoreModule {
    public ShopIntroStyleAdapter(List<ShopIntroStyleBean> list) {
        super(R.layout.item_shop_intro_style, list);
    }

    @Override
    public void convert(BaseViewHolder holder, ShopIntroStyleBean o) {
        ShopIntroStyleBean item = (ShopIntroStyleBean) o;
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_desc, item.getDesc());
        // getIcon is passed as a drawable resource id, so it must name a valid resource.
        holder.setBackgroundResource(R.id.iv_logo, item.getIcon());
    }


}
