/*
 * Shows merchants in a pageable list. Each row has the shop image, a name coloured red when logoff
 * is 2, a styled fixed price line, a fixed "未开通会员" status and the registration time. Taps on the
 * send button reach the screen through the base adapter's child-click listener.
 */
package com.evsaro.android.dd.expansion.module.home.mine.adapter;

import image.ImageLoader;

import android.text.style.TypefaceSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.SpanUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.entity.MerchantManageListEntity;

import androidx.core.content.ContextCompat;

import java.util.List;

import span.CustomTypefaceSpan;

public class MerchantLiteMemberBuyAdapter extends BaseQuickAdapter<MerchantManageListEntity.MerchantManageList, BaseViewHolder>
        implements LoadMoreModule {

    public MerchantLiteMemberBuyAdapter(@Nullable List<MerchantManageListEntity.MerchantManageList> data, String mode) {
        super(R.layout.item_search_merchant_lite_member_buy, data);
        // tv_send is registered as a clickable child, so the screen's child-click listener
        // receives taps on it together with the row position.
        addChildClickViewIds(R.id.tv_send);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MerchantManageListEntity.MerchantManageList item) {
        ImageLoader.loadImage(getContext(), item.getShop_image(), (ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_name, item.getShop_name());
        holder.setTextColor(R.id.tv_name, 2 == item.getLogoff() ? ContextCompat.getColor(getContext(), R.color.color_FF3502) :
                ContextCompat.getColor(getContext(), R.color.color_333333));

        // the price part of the text gets its own typeface and size
        String content = "简约版：299元";
        SpanUtils.SpanBuilder builder = new SpanUtils.SpanBuilder(content);
        builder.typefaces = new TypefaceSpan[]{new CustomTypefaceSpan("", BaseApplication.instance2.dinMediumFont)};
        // In "简约版：299元" index 4 is the first digit and end 7 is exclusive, so both the typeface
        // span and the size span cover exactly "299". The label and the trailing 元 keep the
        // default style.
        builder.typefaceStarts = new int[]{4};
        builder.typefaceEnds = new int[]{7};
        // getDimension returns font_13 in pixels as a float; the cast drops any fraction.
        builder.sizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.font_13)};
        builder.sizeStarts = new int[]{4};
        builder.sizeEnds = new int[]{7};
        holder.setText(R.id.tv_vip_price, builder.build());

        // Every row gets the same status colour and text.
        holder.setTextColor(R.id.tv_status, 0xFF999999);
        holder.setText(R.id.tv_status, "未开通会员");
        holder.setText(R.id.tv_time, "注册时间：" + item.getAddtime());
    }

}
