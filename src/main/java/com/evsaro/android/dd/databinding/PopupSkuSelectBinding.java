/*
 * Declares the abstract binding type for the SKU selection popup. Its constructor takes eleven
 * views, including the price and quantity widgets, but stores none of them: only the binding
 * component, root and field count are passed to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupSkuSelectBinding extends ViewDataBinding {

    public PopupSkuSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTop
        , com.google.android.material.imageview.ShapeableImageView goodsIv
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llSku
        , com.evsaro.android.dd.expansion.view.sku.view.SkuSelectScrollView scrollSkuList
        , android.widget.TextView tvBuy
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvOriginPrice
        , com.evsaro.android.dd.expansion.widget.DingTextView tvPrice
        , com.evsaro.android.dd.expansion.widget.DingTextView tvPriceYuan
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvSpec
        , com.evsaro.android.dd.expansion.widget.CartNumView viewShopNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
