/*
 * Shows one row per permission with its name and description. A status label reads "allowed" when
 * isHasPermission is true and "permission settings" otherwise. Unlike the list adapters beside it,
 * it has no load-more support.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.PermissionManageBean;

import java.util.List;

public class PermissionManageAdapter extends BaseQuickAdapter<PermissionManageBean, BaseViewHolder> {

    public PermissionManageAdapter(List<PermissionManageBean> data) {
        super(R.layout.item_permission_manage, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PermissionManageBean item) {
        PermissionManageBean v = (PermissionManageBean) item;
        helper.setText(R.id.tv_title, v.getName());
        helper.setText(R.id.tv_content, v.getDesc());
        // Both labels come from the same condition on every bind, so a reused row never keeps the
        // other state.
        helper.setText(R.id.tv_status, v.isHasPermission() ? "已允许" : "权限设置");

    }
}
