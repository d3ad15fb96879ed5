/*
 * Lists string tags in item_key_tag_bottom rows. Each row shows its tag in tv_add_topic and a
 * divider line that is hidden under the last row.
 */
package com.evsaro.android.dd.expansion.module.home.manage.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;

import java.util.List;

public class KeyTagBottomAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule{

    public KeyTagBottomAdapter(List<String> data) {
        super(R.layout.item_key_tag_bottom, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String o) {
        holder.setText(R.id.tv_add_topic, (String) o);
        // Only the row at the final adapter position hides the line, and it keeps its space. For
        // example, with 3 rows, positions 0 and 1 show the line and 2 hides it.
        holder.setVisible(R.id.line,holder.getAdapterPosition()==getItemCount()-1?false:true);
    }
}
