/*
 * Binds a second wallet record layout for a paginated list. The description becomes the title, the
 * added time is shown as given and the amount is converted to text. The source name appears in an
 * account line only when one is present.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.WithDrawEntity;

import java.util.List;

public class MyWalletAdapter2 extends BaseQuickAdapter<WithDrawEntity.WithDraw, BaseViewHolder> implements LoadMoreModule {

    public MyWalletAdapter2(List<WithDrawEntity.WithDraw> data) {
        super(R.layout.item_my_wallet2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WithDrawEntity.WithDraw item) {
        WithDrawEntity.WithDraw v = (WithDrawEntity.WithDraw) item;
        helper.setText(R.id.tv_name, v.getDescribe());
        helper.setText(R.id.tv_time, v.getAddtime());
        // TextUtils.isEmpty treats both null and "" as absent. Both branches set visibility
        // because a reused row may still carry the previous item's state.
        if (!TextUtils.isEmpty(v.getSource_name())) {
            helper.setText(R.id.tv_account, v.getSource_name());
            helper.setVisible(R.id.tv_account, true);
        } else {
            helper.setGone(R.id.tv_account, true);
        }
        helper.setText(R.id.tv_money, String.valueOf(v.getChange_amount()));
    }
}
