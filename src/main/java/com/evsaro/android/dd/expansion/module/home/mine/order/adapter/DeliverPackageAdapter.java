/*
 * Binds each DeliverPackage to an item_deliver_package row with a single text: the name and the
 * number joined by two spaces. For example, name "A" and number "12" show as "A  12".
 */
package com.evsaro.android.dd.expansion.module.home.mine.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.DeliverPackageEntity;

import java.util.List;

public class DeliverPackageAdapter extends BaseQuickAdapter<DeliverPackageEntity.DeliverPackage, BaseViewHolder> {

    public DeliverPackageAdapter(List<DeliverPackageEntity.DeliverPackage> data) {
        super(R.layout.item_deliver_package, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DeliverPackageEntity.DeliverPackage item) {
        helper.setText(R.id.tv_package_info, item.getName() + "  " + item.getNumber());
    }
}
