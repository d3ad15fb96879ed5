/*
 * Builds one spec row of a goods SKU picker: a title line naming the attribute, then a FlowLayout
 * of SkuItemView option chips. Every child of the flow layout must be a SkuItemView, because
 * enableMatchingOptions and isSelected cast each one. When an option is tapped,
 * OptionClickListener writes the choice into, or clears it from, the scroll view's selectedAttrs
 * at this row's position. It then has the scroll view update selection, notify and refresh
 * options, and finally reports either the complete SKU or an incomplete selection.
 */
package com.evsaro.android.dd.expansion.view.sku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.GoodsSkuDetailEntity;
import com.evsaro.android.dd.expansion.view.sku.widget.FlowLayout;

/**
 * 商品规格属性选项，主要包括属性名和每个属性来的值：尺寸：XXL,XL,L,M
 */

public class SkuItemLayout extends LinearLayout {

    public static final int DEFAULT_INDEX = 0;
    public TextView titleView;
    public FlowLayout flowLayout;
    /**
     * Declared as the empty Listener type, but OptionClickListener casts it to
     * SkuSelectScrollView, so it must be set to one before any option is clicked.
     */
    public Listener listener;

    public SkuItemLayout(Context context) {
        super(context);
        initViews(context);
    }

    public SkuItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SkuItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Called by every constructor. It adds the title first and the flow layout second, so the
     * title sits above the options. Dimensions are read in pixels, so text size uses
     * COMPLEX_UNIT_PX to avoid being scaled a second time.
     */
    public final void initViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        titleView = new TextView(context);
        titleView.setId(View.generateViewId());
        titleView.setTextColor(context.getResources().getColor(R.color.color_333333));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_12));
        titleView.setIncludeFontPadding(false);
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLayoutParams.leftMargin = (int) getResources().getDimension(R.dimen.len_17dp);
        titleLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.len_13dp);
        titleView.setLayoutParams(titleLayoutParams);
        this.addView(titleView);

        flowLayout = new FlowLayout(context);
        flowLayout.setId(View.generateViewId());
        // The minimum height keeps the option area visible even before any chips are added.
        flowLayout.setMinimumHeight((int) getResources().getDimension(R.dimen.len_25dp));
        flowLayout.setChildSpacing((int) getResources().getDimension(R.dimen.len_15dp));
        flowLayout.setRowSpacing(getResources().getDimension(R.dimen.len_15dp));
        LinearLayout.LayoutParams flowLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        flowLayoutParams.leftMargin = (int) getResources().getDimension(R.dimen.len_17dp);
        flowLayoutParams.rightMargin = (int) getResources().getDimension(R.dimen.len_17dp);
        flowLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.len_13dp);
        flowLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.len_10dp);
        flowLayout.setLayoutParams(flowLayoutParams);
        this.addView(flowLayout);
    }

    /**
     * Only switches matching options on; the others keep their current enabled state, so a caller
     * wanting exclusive enabling must disable them all first. Because it calls code.equals, code
     * must not be null; a chip whose value is null never matches.
     */
    public void enableMatchingOptions(String code) {
        for (int i=0; i< flowLayout.getChildCount(); i++){
            SkuItemView itemView = (SkuItemView) flowLayout.getChildAt(i);
            if(code.equals(itemView.getAttributeValue())){
                Log.d("mz--", "optionItemViewEnableStatus: " + itemView.getAttributeValue());
                itemView.setEnabled(true);
            }
        }
    }

    /**
     * The title text doubles as the attribute name, and the click handler stores the same text as
     * the GoodsAttrId title.
     */
    public String getAttributeName() {
        return titleView.getText().toString();
    }

    /**
     * Reports whether any option chip in the row is selected rather than this view's own flag. A
     * row with no chips returns false.
     */
    @Override
    public boolean isSelected(){
        for (int i=0; i< flowLayout.getChildCount(); i++){
            SkuItemView itemView = (SkuItemView) flowLayout.getChildAt(i);
            if(itemView.isSelected()){
                return true;
            }
        }
        return false;
    }

    public interface Listener {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * position is this row's index into the scroll view's selectedAttrs list.
     */
    public class OptionClickListener implements OnClickListener {
        public int position;
        public SkuItemView optionView;

        public OptionClickListener(int pos, SkuItemView optionView) {
            position = pos;
            this.optionView = optionView;
        }

        @Override
        public void onClick(View v) {
            // Toggles based on the chip's current state: tapping an unselected chip selects its
            // value, and tapping a selected one clears it. The chip's own selected flag is not
            // changed here.
            boolean selected = !optionView.isSelected();
            if (selected) {
                // A fresh entry replaces the slot so the title and content both match this row.
                // set(position) requires selectedAttrs to already hold at least position+1
                // entries.
                GoodsSkuDetailEntity.GoodsAttrId goodsAttrId = new GoodsSkuDetailEntity.GoodsAttrId();
                goodsAttrId.setTitle(titleView.getText().toString());
                goodsAttrId.setContent(optionView.getAttributeValue());

                ((SkuSelectScrollView) listener).selectedAttrs.set(position, goodsAttrId);
            } else {
                ((SkuSelectScrollView) listener).selectedAttrs.get(position).setContent("");
            }

            // 记录选择后刷新滚动视图中的选中状态和可选项
            ((SkuSelectScrollView) listener).updateSelection();
            ((SkuSelectScrollView) listener).notifyListener();
            ((SkuSelectScrollView) listener).refreshOptions();

            // Checked only after the refresh calls, so the result includes the entry just written
            // or cleared.
            boolean allSelected = ((SkuSelectScrollView) listener).isAllSelected();

            // A complete selection passes getSelectedSku() to the scroll view's listener;
            // otherwise onSkuNotSelectFull fires, which also happens right after a deselect.
            if(allSelected){
                ((SkuSelectScrollView) listener).listener.onSkuSelect(((SkuSelectScrollView) listener).getSelectedSku());
            }else{
                ((SkuSelectScrollView) listener).listener.onSkuNotSelectFull();
            }
        }
    }
}
