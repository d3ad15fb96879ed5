/*
 * Binds each ShopModule into an item_card_shop_tools row. The module name goes into tv_name, and
 * ImageLoader loads the module's image into iv_icon. With the load-more module attached, paging
 * rows can follow the data.
 */
package com.evsaro.android.dd.expansion.module.home.manage.adapter;

import image.ImageLoader;

import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;

import java.util.List;

public class CardShopToolAdapter extends BaseQuickAdapter<ShopConfigEntity.ShopModule, BaseViewHolder> implements LoadMoreModule{
    public CardShopToolAdapter(List<ShopConfigEntity.ShopModule> data) {
        super(R.layout.item_card_shop_tools, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ShopConfigEntity.ShopModule o) {
        ShopConfigEntity.ShopModule module = (ShopConfigEntity.ShopModule) o;
        holder.setText(R.id.tv_name, module.getName());
        // The icon view is reloaded on every bind, so a recycled row shows the current module's
        // image.
        ImageLoader.loadImage(getContext(), module.getImage(), (ImageView) holder.getView(R.id.iv_icon));
    }


}
