/*
 * Load-more capable adapter with layout id 0, no initial data and an empty bind step; the
 * protected constructor limits creation to subclasses and this package.
 */
package com.evsaro.android.dd.expansion.module.home.community.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;

public class EmptyAdapter extends BaseQuickAdapter<ShopConfigEntity.ShopModule, BaseViewHolder> implements LoadMoreModule {

    protected EmptyAdapter() {
        super(0, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ShopConfigEntity.ShopModule item) {
    }


}
