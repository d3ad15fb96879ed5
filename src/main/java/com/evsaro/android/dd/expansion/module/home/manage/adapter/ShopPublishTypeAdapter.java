/*
 * Single-choice list of publish types. Each row shows its title and description. The row whose id
 * equals selectedId gets the selected icon. The divider is hidden under the last row.
 */
package com.evsaro.android.dd.expansion.module.home.manage.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.ShopPublishTypeBean;

import java.util.List;

public class ShopPublishTypeAdapter extends BaseQuickAdapter<ShopPublishTypeBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Rows pick up a changed value only when they are next bound.
     */
    public String selectedId;
    public ShopPublishTypeAdapter(List<ShopPublishTypeBean> list,String selectedId) {
        super(R.layout.item_shop_publish_type, list);
        this.selectedId = selectedId;
    }

    @Override
    public void convert(BaseViewHolder holder, ShopPublishTypeBean o) {
        ShopPublishTypeBean item = (ShopPublishTypeBean) o;
        holder.setText(R.id.tv_title,item.getTitle());
        holder.setText(R.id.tv_desc,item.getDesc());
        // getId must be non-null. A null selectedId leaves every row unselected.
        holder.setBackgroundResource(R.id.iv_select,item.getId().equals(selectedId)?R.mipmap.ic_shop_intro_select:R.mipmap.ic_shop_intro_unselect);
        // For example, with 3 items, position 2 hides its divider and keeps the space, while 0 and
        // 1 show it.
        if(holder.getAdapterPosition()==getData().size()-1){
            holder.setVisible(R.id.view_div,false);
        }else {
            holder.setVisible(R.id.view_div,true);
        }
    }
}
