/*
 * Abstract base for the VIP type selection popup binding. Its constructor receives nineteen views:
 * a pay container, eight image views (top, close, and body, border and select images for each
 * side), and ten text views for names, daily costs, prices, year labels and the two open views. It
 * then forwards only the component, root and field count to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupSelectVipTypeBinding extends ViewDataBinding {

    public PopupSelectVipTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clPay
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivLeftBody
        , android.widget.ImageView ivLeftBorder
        , android.widget.ImageView ivLeftSelect
        , android.widget.ImageView ivRightBody
        , android.widget.ImageView ivRightBorder
        , android.widget.ImageView ivRightSelect
        , android.widget.ImageView ivTop
        , android.widget.TextView tvLeftDailyCost
        , com.evsaro.android.dd.expansion.widget.font.DingTextView tvLeftPrice
        , android.widget.TextView tvOpenLeft
        , android.widget.TextView tvOpenRight
        , android.widget.TextView tvRightDailyCost
        , com.evsaro.android.dd.expansion.widget.font.DingTextView tvRightPrice
        , android.widget.TextView tvVipName
        , android.widget.TextView tvVipName2
        , android.widget.TextView tvYearLeftVip
        , android.widget.TextView tvYearRightVip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
