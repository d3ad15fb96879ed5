package com.evsaro.android.dd.expansion.view.sku.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evsaro.android.dd.expansion.entity.GoodsSkuDetailEntity;
import com.evsaro.android.dd.expansion.view.sku.widget.SkuMaxHeightScrollView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import skulistener.ScrollViewListener;

/**
 * The SKU choice of the goods popup: one SkuItemLayout row per attribute in skuContainer (added
 * by the popup), selectedAttrs holding the value chosen in each row (same index; "" for none).
 * An option is enabled when some SKU has it together with the values chosen in the other rows.
 * The rows report option clicks here and then tell listener the outcome.
 */
public class SkuSelectScrollView extends SkuMaxHeightScrollView implements SkuItemLayout.Listener {

    public static final ScrollViewListener NO_LISTENER = new ScrollViewListener() {
    };

    public LinearLayout skuContainer;
    public List<GoodsSkuDetailEntity> skuList = new ArrayList<>();
    public List<GoodsSkuDetailEntity.GoodsAttrId> selectedAttrs = new LinkedList<>();
    public ScrollViewListener listener = NO_LISTENER;

    public SkuSelectScrollView(Context context) {
        super(context);
        init(context);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        skuContainer = new LinearLayout(context);
        skuContainer.setOrientation(LinearLayout.VERTICAL);
        addView(skuContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(ScrollViewListener listener) {
        this.listener = listener == null ? NO_LISTENER : listener;
    }

    /**
     * Makes sure there is a listener for the outcome the clicked row reports next.
     */
    public void notifyListener() {
        if (listener == null) {
            listener = NO_LISTENER;
        }
    }

    /**
     * Every option of every row unselected and disabled.
     */
    public void initSkuStatus() {
        for (int i = 0; i < skuContainer.getChildCount(); i++) {
            SkuItemLayout row = (SkuItemLayout) skuContainer.getChildAt(i);
            for (int j = 0; j < row.flowLayout.getChildCount(); j++) {
                SkuItemView option = (SkuItemView) row.flowLayout.getChildAt(j);
                option.setSelected(false);
                option.setEnabled(false);
            }
        }
    }

    /**
     * Enables in each row the values that some SKU has together with the values chosen in the
     * other rows.
     */
    public void refreshAttrStatus() {
        for (int i = 0; i < skuContainer.getChildCount(); i++) {
            SkuItemLayout row = (SkuItemLayout) skuContainer.getChildAt(i);
            for (GoodsSkuDetailEntity sku : skuList) {
                String value = valueOf(sku, row.getAttributeName());
                if (value != null && matchesChosen(sku, i)) {
                    row.enableMatchingOptions(value);
                }
            }
        }
    }

    /**
     * Marks in each row the option whose value is the one chosen for that row.
     */
    public void refreshSelectedStatus() {
        for (int i = 0; i < skuContainer.getChildCount(); i++) {
            SkuItemLayout row = (SkuItemLayout) skuContainer.getChildAt(i);
            String chosen = chosenAt(i);
            for (int j = 0; j < row.flowLayout.getChildCount(); j++) {
                SkuItemView option = (SkuItemView) row.flowLayout.getChildAt(j);
                option.setSelected(!TextUtils.isEmpty(chosen) && chosen.equals(option.getAttributeValue()));
            }
        }
    }

    public void updateSelection() {
        refreshSelectedStatus();
    }

    public void refreshOptions() {
        initSkuStatus();
        refreshAttrStatus();
        refreshSelectedStatus();
    }

    public boolean isAllSelected() {
        if (selectedAttrs == null || selectedAttrs.isEmpty()) {
            return false;
        }
        for (GoodsSkuDetailEntity.GoodsAttrId attr : selectedAttrs) {
            if (attr == null || TextUtils.isEmpty(attr.getContent())) {
                return false;
            }
        }
        return true;
    }

    /**
     * The SKU with all the chosen values, or null while a row has no value or no SKU matches.
     */
    public GoodsSkuDetailEntity getSelectedSku() {
        if (!isAllSelected()) {
            return null;
        }
        for (GoodsSkuDetailEntity sku : skuList) {
            if (matchesChosen(sku, -1)) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Chooses the values of sku in every row (by attribute name) and refreshes the options.
     */
    public void setSelectedSku(GoodsSkuDetailEntity sku) {
        if (sku == null) {
            return;
        }
        selectedAttrs.clear();
        for (int i = 0; i < skuContainer.getChildCount(); i++) {
            String title = ((SkuItemLayout) skuContainer.getChildAt(i)).getAttributeName();
            String value = valueOf(sku, title);
            selectedAttrs.add(new GoodsSkuDetailEntity.GoodsAttrId(title, value == null ? "" : value));
        }
        refreshOptions();
    }

    /**
     * True when sku has the chosen value of every row but skipRow (rows without a value count
     * as matching).
     */
    public final boolean matchesChosen(GoodsSkuDetailEntity sku, int skipRow) {
        for (int i = 0; i < skuContainer.getChildCount(); i++) {
            String chosen = chosenAt(i);
            if (i == skipRow || TextUtils.isEmpty(chosen)) {
                continue;
            }
            String title = ((SkuItemLayout) skuContainer.getChildAt(i)).getAttributeName();
            if (!chosen.equals(valueOf(sku, title))) {
                return false;
            }
        }
        return true;
    }

    public final String chosenAt(int row) {
        if (selectedAttrs == null || row >= selectedAttrs.size() || selectedAttrs.get(row) == null) {
            return null;
        }
        return selectedAttrs.get(row).getContent();
    }

    public static String valueOf(GoodsSkuDetailEntity sku, String title) {
        if (sku == null || sku.getAttr_id() == null) {
            return null;
        }
        for (GoodsSkuDetailEntity.GoodsAttrId attr : sku.getAttr_id()) {
            if (attr != null && TextUtils.equals(attr.getTitle(), title)) {
                return attr.getContent();
            }
        }
        return null;
    }
}
