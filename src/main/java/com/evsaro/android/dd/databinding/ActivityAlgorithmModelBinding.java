/*
 * Keeps a RecyclerView and a divider view from a layout, and declares setClickListener for the
 * subclass.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// 算法模型
public abstract class ActivityAlgorithmModelBinding extends ViewDataBinding {

    public final RecyclerView dataList;
    public final View dividerView;
    /**
     * rvData becomes dataList and viewDiv becomes dividerView; both fields are final.
     */
    public ActivityAlgorithmModelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvData, View viewDiv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataList = rvData;
        this.dividerView = viewDiv;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
