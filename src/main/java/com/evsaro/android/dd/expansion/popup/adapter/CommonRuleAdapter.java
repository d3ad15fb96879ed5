/*
 * Binds rule entries, each an optional title plus content text, into list rows.
 */
package com.evsaro.android.dd.expansion.popup.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.CommonRuleEntity;

import java.util.List;

public class CommonRuleAdapter extends BaseQuickAdapter<CommonRuleEntity.CommonRule, BaseViewHolder> {
    public CommonRuleAdapter(List<CommonRuleEntity.CommonRule> data) {
        super(R.layout.item_common_rule,data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommonRuleEntity.CommonRule item) {
        // A null or empty title hides the title view so the row shows only its content; the text
        // is still set every time, so a reused row does not keep a previous title.
        helper.setGone(R.id.tv_title,TextUtils.isEmpty(item.getTitle()));
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_content,item.getContent());
    }
}
