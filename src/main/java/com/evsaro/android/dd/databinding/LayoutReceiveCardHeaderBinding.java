/*
 * Abstract binding for a layout of a banner and eight text views; it keeps six of them as fields
 * and declares setClickListener for the implementing class. The static inflate method creates it
 * from a LayoutInflater. It inflates the layout through ViewDataBinding with no parent and without
 * attaching, using DataBindingUtil's default component.
 */
package com.evsaro.android.dd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;
import com.youth.banner.Banner;

public abstract class LayoutReceiveCardHeaderBinding extends ViewDataBinding {
    public final Banner banner;
    public final TextView nameText;
    public final PingFangTextView originPriceText;
    public final DingTextView personText;
    public final PingFangTextView hintText;
    public final DingTextView priceText;

    public LayoutReceiveCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , TextView tvGuideTitle
        , PingFangTextView tvHint
        , TextView tvName
        , PingFangTextView tvOriginPrice
        , DingTextView tvPerson
        , PingFangTextView tvPersonHint
        , DingTextView tvPrice
        , DingTextView tvPriceYuan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        // tvName and tvHint are stored as nameText and hintText; tvGuideTitle, tvPersonHint and
        // tvPriceYuan are not stored.
        this.nameText = tvName;
        this.originPriceText = tvOriginPrice;
        this.personText = tvPerson;
        this.hintText = tvHint;
        this.priceText = tvPrice;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static LayoutReceiveCardHeaderBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the caller must add the returned binding's
        // root to a view hierarchy itself.
        return ViewDataBinding.<LayoutReceiveCardHeaderBinding>inflateInternal(inflater, R.layout.layout_receive_card_header, null, false, DataBindingUtil.getDefaultComponent());
    }
}
