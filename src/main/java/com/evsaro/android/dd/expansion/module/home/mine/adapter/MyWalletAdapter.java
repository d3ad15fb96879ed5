/*
 * Binds wallet income rows for a paginated list: each WithDrawEntity.WithDraw fills a source
 * avatar, name, amount, added time and description. Its status string picks the status badge, the
 * amount colour, a settlement label and a second time line. Implementing LoadMoreModule lets the
 * hosting list attach load-more paging to this adapter.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import image.ImageLoader;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.WithDrawEntity;

import java.util.List;

public class MyWalletAdapter extends BaseQuickAdapter<WithDrawEntity.WithDraw, BaseViewHolder> implements LoadMoreModule {

    public MyWalletAdapter(List<WithDrawEntity.WithDraw> data) {
        super(R.layout.item_my_wallet, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WithDrawEntity.WithDraw item) {
        WithDrawEntity.WithDraw v = (WithDrawEntity.WithDraw) item;
        ImageLoader.load(getContext(), v.getSource_avatar(), helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name, v.getSource_name());
        helper.setText(R.id.tv_money, v.getChange_amount());
        helper.setText(R.id.tv_time, "生效时间：" + v.getAddtime());
        helper.setText(R.id.tv_status, v.getDescribe());
        // Status "2" is pending credit, "1" is credited and "0" is expired. Each of these branches
        // sets all four views, so a reused row takes on the new status. The same update_time is
        // labelled as the expected, actual or expiry time to match.
        if ("2".equals(v.getStatus())) {
            helper.setBackgroundResource(R.id.tv_status, R.mipmap.ic_wallet_item_open);
            // The colours are opaque ARGB values: dark grey here, red when credited and mid grey
            // when expired.
            helper.setTextColor(R.id.tv_money, 0xFF222222);
            helper.setText(R.id.tv_status2, "待入账");
            helper.setText(R.id.tv_time2, "预计入账时间：" + v.getUpdate_time());
        } else if ("1".equals(v.getStatus())) {
            helper.setBackgroundResource(R.id.tv_status, R.mipmap.ic_wallet_item_update);
            helper.setTextColor(R.id.tv_money, 0xFFE20000);
            helper.setText(R.id.tv_status2, "已入账");
            helper.setText(R.id.tv_time2, "入账时间：" + v.getUpdate_time());
        } else if ("0".equals(v.getStatus())) {
            helper.setBackgroundResource(R.id.tv_status, R.mipmap.ic_wallet_item_limit);
            helper.setTextColor(R.id.tv_money, 0xFF666666);
            helper.setText(R.id.tv_status2, "已失效");
            helper.setText(R.id.tv_time2, "失效时间：" + v.getUpdate_time());
        }
    }
}
