/*
 * Gives the logistics screen typed access to the views of its layout. The constructor takes every
 * view the concrete binding passes in, in a fixed argument order, and keeps ten of them in final
 * fields under shorter names; the others are not kept. Wiring of clicks is left to the concrete
 * binding through setClickListener.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Logistics screen: the map page, the bottom sheet with the delivery details and the package list.
 * The web view and the tracking list are looked up by id in the activity.
 */
public abstract class ActivityLogisticsBinding extends ViewDataBinding {

    public View.OnClickListener mClickListener;
    public final ConstraintLayout emptyView;
    public final ImageView expandArrow;
    public final LinearLayout bottomSheet;
    public final LinearLayout packageInfoLayout;
    public final RecyclerView packageRecycler;
    public final TextView copyText;
    public final TextView addressText;
    public final TextView companyText;
    public final TextView numberText;
    public final View blockView;

    /**
     * ivLogistics, llPackageRoot, logisticsRecycler, tvPackageCount and viewReceiveAddress arrive
     * here but are not stored, so no field of this binding reaches them; reordering parameters
     * would silently swap views of the same type.
     */
    public ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clEmptyDeliver, ImageView ivArrow, WebView ivLogistics, LinearLayout llBottomSheet, LinearLayout llPackage, LinearLayout llPackageRoot, RecyclerView logisticsRecycler, RecyclerView rvPackage, TextView tvCopy, TextView tvDeliverAddress, TextView tvDeliverCompanyName, TextView tvDeliverNumber, TextView tvPackageCount, View viewBlock, TextView viewReceiveAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = clEmptyDeliver;
        this.expandArrow = ivArrow;
        this.bottomSheet = llBottomSheet;
        this.packageInfoLayout = llPackage;
        this.packageRecycler = rvPackage;
        this.copyText = tvCopy;
        this.addressText = tvDeliverAddress;
        this.companyText = tvDeliverCompanyName;
        this.numberText = tvDeliverNumber;
        this.blockView = viewBlock;
    }

    /**
     * Abstract, so each concrete binding decides how the listener reaches the clickable views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
