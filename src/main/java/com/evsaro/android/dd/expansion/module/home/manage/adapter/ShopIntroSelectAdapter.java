/*
 * Lists shop introduction templates, labelled in order by adapter position. Each row shows the
 * template text and rebuilds its keyword chips on every bind. Keywords also found in top_keyword
 * are drawn blue on a light-blue shape, and the rest are grey. The keyword area and its title are
 * hidden when there are no keywords. An is_selected value of "1" switches the row to the selected
 * icon and a tinted gradient background.
 */
package com.evsaro.android.dd.expansion.module.home.manage.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;
import com.evsaro.common.widget.autoFlowLayout.AutoFlowLayout;

import java.util.List;

public class ShopIntroSelectAdapter extends BaseQuickAdapter<ShopConfigEntity.ShopIntroArr, BaseViewHolder> implements LoadMoreModule {
    /**
     * Supplied by the caller and used to inflate one keyword chip per keyword.
     */
    public LayoutInflater inflater;

    public ShopIntroSelectAdapter(List<ShopConfigEntity.ShopIntroArr> data, String category, LayoutInflater inflater) {
        super(R.layout.item_shop_intro_select, data);
        // Edit and delete icons are registered for item-child click callbacks.
        addChildClickViewIds(R.id.iv_edit, R.id.iv_delete);
        this.inflater = inflater;
    }

    @Override
    public void convert(BaseViewHolder holder, ShopConfigEntity.ShopIntroArr o) {
        ShopConfigEntity.ShopIntroArr entity = (ShopConfigEntity.ShopIntroArr) o;
        // Numbering starts at 1, so position 0 is labelled as template 1.
        holder.setText(R.id.tv_module, "模版" + (holder.getAdapterPosition() + 1));
        holder.setText(R.id.tv_intro, entity.getContent());
        AutoFlowLayout frameLayout = holder.getView(R.id.fl_keyword);
        List<String> list = entity.getKeyword();
        // A recycled row still holds the previous item's chips, so they are removed before new
        // ones are added.
        if (frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
        }

        if (entity.getKeyword() != null && entity.getKeyword().size() > 0) {
            for (String s : list) {
                // The chip is inflated without a parent, so the root layout attributes in
                // item_intro_keyword are not applied.
                View v = inflater.inflate(R.layout.item_intro_keyword, null);
                TextView view = v.findViewById(R.id.tv_attr_tag);
                int color;
                // When keywords exist, getTop_keyword must be non-null. Matching uses String
                // equals.
                if (entity.getTop_keyword().contains(s)) {
                    color = 0xff417ff3;
                    view.setBackgroundResource(R.drawable.shape_corner8_e4eeff);
                } else {
                    color = 0xff8a99ba;
                    view.setBackgroundResource(R.drawable.shape_corner8_e7ecf6);
                }
                view.setTextColor(color);
                view.setText(s);
                frameLayout.addView(v);
            }
            // setVisible restores views that an earlier bind of this holder may have set gone.
            holder.setVisible(R.id.fl_keyword, true);
            holder.setVisible(R.id.tv_key_title, true);
        } else {
            holder.setGone(R.id.fl_keyword, true);
            holder.setGone(R.id.tv_key_title, true);
        }

        ShapeConstraintLayout layout = holder.getView(R.id.cl_content);
        // Only the exact string "1" counts as selected. A null or any other value renders as
        // unselected.
        if ("1".equals(entity.getIs_selected())) {
            holder.setBackgroundResource(R.id.iv_select, R.mipmap.ic_shop_intro_select);
            layout.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#f3f7ff"), Color.parseColor("#f2f6fe")).intoBackground();
        } else {
            holder.setBackgroundResource(R.id.iv_select, R.mipmap.ic_shop_intro_unselect);
            // The unselected state passes the same colour twice, which gives a flat background.
            layout.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#F6F8FA"), Color.parseColor("#F6F8FA")).intoBackground();
        }
    }

}
