/*
 * Shows a list of DrainageListEntity.Time entries, with the current one marked by its position.
 * Taps on a row go to FlowItemClickListener, which receives this popup and the caller's listener.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.DrainageListEntity;
import com.evsaro.android.dd.expansion.popup.adapter.FlowCateSelectPopAdapter;

import app.observer.FlowItemClickListener;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 流量选择弹窗
 */
public class FlowSelectPopup extends BasePopupWindow {
    public static final int DEFAULT_CODE = 0;
    public List<DrainageListEntity.Time> timeList;
    public FlowCateSelectPopAdapter adapter;


    public interface FlowSelectListener {
    }

    public FlowSelectPopup(Context context, int currentPosition, List<DrainageListEntity.Time> times, FlowSelectListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_flow_cate_select);
        // The caller's list is stored by reference, and the same list backs the adapter, so both
        // see the same entries.
        this.timeList = times;
        RecyclerView rv_data = findViewById(R.id.rv_data);
        rv_data.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FlowCateSelectPopAdapter(timeList, currentPosition);
        rv_data.setAdapter(adapter);
        adapter.setOnItemClickListener(new FlowItemClickListener(this, listener));
    }
}
