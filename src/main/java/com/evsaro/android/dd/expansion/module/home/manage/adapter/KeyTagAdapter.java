/*
 * Untyped adapter built with layout id 0 whose rows show each item, cast to String, in
 * tv_add_topic.
 */
package com.evsaro.android.dd.expansion.module.home.manage.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;

public class KeyTagAdapter extends BaseQuickAdapter implements LoadMoreModule{

    protected KeyTagAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // Any item that is not a String throws ClassCastException here.
        holder.setText(R.id.tv_add_topic, (String) o);
    }
}
