/*
 * Renders the merchant management list. Each row shows the shop image, a name coloured red when
 * logoff is 2, the membership period text, the registration time and a formatted phone. It also
 * shows a membership badge whose icon and period colours follow shop_status. In transparent mode
 * every action view is hidden and an overlay view is shown. Otherwise the phone, note, call and
 * NFC actions appear, and the send-pay button depends on initiate_status and shop_status. Action
 * taps reach the screen through the base adapter's child-click listener.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import image.ImageLoader;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.webshell.UrlConstants;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.MerchantManageListEntity;

import androidx.core.content.ContextCompat;

import java.util.List;

public class MerchantManageAdapter extends BaseQuickAdapter<MerchantManageListEntity.MerchantManageList, BaseViewHolder>
        implements LoadMoreModule {
    public List<MerchantManageListEntity.VipList> vipList;
    /**
     * Fixed at construction; when true, rows are display-only and their action views are gone.
     */
    public boolean transparentMode;

    public MerchantManageAdapter(@Nullable List<MerchantManageListEntity.MerchantManageList> data, boolean transparentMode) {
        super(R.layout.item_search_merchant_manage, data);
        // The five action views are registered for child clicks. In transparent mode they are
        // gone, so no taps arrive from them.
        addChildClickViewIds(R.id.tv_note, R.id.tv_phone, R.id.tv_call_phone, R.id.tv_send_pay, R.id.tv_write_nfc);
        this.transparentMode = transparentMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MerchantManageListEntity.MerchantManageList item) {
        ImageLoader.loadImage(getContext(), item.getShop_image(), (ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_name, item.getShop_name());
        holder.setTextColor(R.id.tv_name, 2 == item.getLogoff() ? ContextCompat.getColor(getContext(), R.color.color_FF3502) :
                ContextCompat.getColor(getContext(), R.color.color_333333));
        holder.setText(R.id.tv_vip_time, item.getEffective_content());

        // Each branch sets every view it touches to visible or gone explicitly, because holders
        // are recycled and would otherwise keep the state left by a previous row.
        if (transparentMode) {
            holder.setGone(R.id.tv_phone,true);

            holder.setGone(R.id.tv_note, true);
            holder.setGone(R.id.tv_call_phone, true);

            holder.setGone(R.id.tv_send_pay, true);
            holder.setGone(R.id.tv_write_nfc, true);

            holder.setVisible(R.id.view_trans_view, true);
        }else {
            holder.setVisible(R.id.tv_phone,true);

            holder.setVisible(R.id.tv_note, true);
            holder.setVisible(R.id.tv_call_phone, true);

            holder.setVisible(R.id.tv_write_nfc, true);
            holder.setGone(R.id.view_trans_view, true);

            // Send-pay is hidden when initiate_status is 0. For any other value it shows only when
            // shop_status is "2", "3" or "4". Initiate_status 1 labels it "发起开通" in blue, and any
            // other value labels it "已发起" in grey. For example, initiate_status 2 with shop_status
            // "3" shows a grey "已发起" button, while shop_status "1" hides the button whatever its
            // label.
            if (item.getInitiate_status() == 0) {
                holder.setGone(R.id.tv_send_pay, true);
            } else {
                if ("2".equals(item.getShop_status()) ||
                        "3".equals(item.getShop_status()) ||
                        "4".equals(item.getShop_status())) {

                    holder.setVisible(R.id.tv_send_pay, true);
                } else {
                    holder.setGone(R.id.tv_send_pay, true);
                }

                if (item.getInitiate_status() == 1) {
                    holder.setText(R.id.tv_send_pay, "发起开通");
                    holder.setBackgroundResource(R.id.tv_send_pay, R.drawable.stroke_corner6_6a75ff_w05);

                    holder.setTextColor(R.id.tv_send_pay, 0xFF6C75FC);
                } else {
                    holder.setText(R.id.tv_send_pay, "已发起");
                    holder.setBackgroundResource(R.id.tv_send_pay, R.drawable.stroke_corner6_a9a9a9_a05);

                    holder.setTextColor(R.id.tv_send_pay, 0xFFA9A9A9);
                }
            }
        }

        // TextUtils.isEmpty treats both null and "" as empty, so either value hides the tag.
        if (!TextUtils.isEmpty(item.getShop_type())) {
            holder.setText(R.id.tv_invite_tag, item.getShop_type());
            holder.setVisible(R.id.tv_invite_tag, true);
        } else {
            holder.setGone(R.id.tv_invite_tag, true);
        }

        // Shop_status "1" and "3" share the red period styling and differ only in the badge icon.
        // Any other value, including null, gets the unlit icon with grey text.
        if ("1".equals(item.getShop_status())) {
            holder.setBackgroundResource(R.id.tv_vip_status, R.mipmap.ic_merchant_vip_light);
            holder.setBackgroundResource(R.id.tv_vip_time, R.drawable.shape_corner4_fef0f1);
            holder.setTextColor(R.id.tv_vip_time, 0xFFE24242);
        } else if ("3".equals(item.getShop_status())) {
            holder.setBackgroundResource(R.id.tv_vip_status, R.mipmap.ic_merchant_vip_try);
            holder.setBackgroundResource(R.id.tv_vip_time, R.drawable.shape_corner4_fef0f1);
            holder.setTextColor(R.id.tv_vip_time, 0xFFE24242);
        } else {
            holder.setBackgroundResource(R.id.tv_vip_status, R.mipmap.ic_merchant_vip_unlight);
            holder.setBackgroundResource(R.id.tv_vip_time, R.drawable.shape_corner4_f4f4f4);
            holder.setTextColor(R.id.tv_vip_time, 0xFF999999);
        }
        holder.setText(R.id.tv_vip_status, item.getStatus_content());
        holder.setText(R.id.tv_time, "注册时间：" + item.getAddtime());

        // Without a phone the text is cleared, so a recycled row does not keep the previous
        // merchant's number.
        if (!TextUtils.isEmpty(item.getPhone())) {
            holder.setText(R.id.tv_phone, UrlConstants.formatPhone(item.getPhone()));
        } else {
            holder.setText(R.id.tv_phone, "");
        }
    }

}
