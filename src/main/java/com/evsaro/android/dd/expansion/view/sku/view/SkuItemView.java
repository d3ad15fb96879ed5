/*
 * Option chip for one attribute value: a centred TextView whose background and text colours come
 * from state selectors. It keeps the raw value that SkuItemLayout compares against when matching
 * and recording choices.
 */
package com.evsaro.android.dd.expansion.view.sku.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;

public class SkuItemView extends TextView {
    public String attributeValue;

    public SkuItemView(Context context) {
        super(context);
        init();
    }

    public SkuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SkuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    public final void init(){
        setBackgroundResource(R.drawable.sku_item_selector);
        setTextColor(getResources().getColorStateList(R.color.sku_item_text_selector));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_12));
        setGravity(Gravity.CENTER);
        int paddingH = (int) getResources().getDimension(R.dimen.font_20);
        int paddingV = (int) getResources().getDimension(R.dimen.len_8dp);
        setPadding(paddingH, paddingV, paddingH, paddingV);
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    /**
     * Stores the value and also shows it as text; getAttributeValue returns the stored string
     * rather than getText, so matching uses the raw value.
     */
    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
        setText(attributeValue);
    }
}
