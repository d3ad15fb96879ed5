/*
 * Binds store module settings rows: name, icon, an on/off toggle image and a status label whose
 * text depends on the module id and on whether module_content is filled. The toggle and the auth
 * area are registered as child click views, so taps on them go to the host's child-click handling
 * rather than being handled here.
 */
package com.evsaro.android.dd.expansion.module.home.community.adapter;

import image.ImageLoader;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;

import java.util.List;

public class HomeBrandConfigAdapter extends BaseQuickAdapter<ShopConfigEntity.ShopModule, BaseViewHolder> implements LoadMoreModule {

    public HomeBrandConfigAdapter(List<ShopConfigEntity.ShopModule> data) {
        super(R.layout.item_home_brand_config, data);
        addChildClickViewIds(R.id.cl_auth, R.id.iv_toggle);
    }

    @Override
    public void convert(BaseViewHolder holder, ShopConfigEntity.ShopModule item) {
        holder.setText(R.id.tv_name, item.getName());
        ImageLoader.load(getContext(), item.getImage(), (ImageView) holder.getView(R.id.iv_icon));
        // Only switch_status 1 shows the open toggle; any other value shows the closed one.
        holder.setBackgroundResource(R.id.iv_toggle, item.getSwitch_status() == 1 ? R.mipmap.ic_green_toggle_open : R.mipmap.ic_green_toggle_close);
        // Ids are compared as strings, and an id not listed leaves tv_auth as the layout or an
        // earlier bind set it. For example, id "6" with empty module_content shows 添加视频, and with
        // content shows 已添加.
        switch (item.getId()) {
            case "1":
            case "2":
                // Ids 1 and 2 show the same label whatever module_content holds.
                holder.setText(R.id.tv_auth, "发布管理");
                break;
            case "3":
            case "4":
            case "5":
            case "10":
            case "11":
            case "12":
            case "13":
                holder.setText(R.id.tv_auth, TextUtils.isEmpty(item.getModule_content()) ? "添加授权" : "已添加");
                break;
            case "6":
                holder.setText(R.id.tv_auth, TextUtils.isEmpty(item.getModule_content()) ? "添加视频" : "已添加");
                break;
            case "7":
            case "8":
            case "9":
                holder.setText(R.id.tv_auth, TextUtils.isEmpty(item.getModule_content()) ? "未添加" : "已添加");
                break;
        }
        // Set in both branches because holders are reused; the divider is hidden only when the
        // position equals getData().size() - 1.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.setVisible(R.id.view_div, false);
        } else {
            holder.setVisible(R.id.view_div, true);
        }
    }
}
