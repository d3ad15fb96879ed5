// Stand-in for marqueen's MarqueeFactory (library not served): makes one item view per data item for a MarqueeView.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    protected List<T> mViews = new ArrayList<>();
    protected List<E> datas;
    private MarqueeView marqueeView;

    public MarqueeFactory(Context context) {
        this.mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        this.datas = datas;
        mViews = new ArrayList<>();
        if (datas != null) {
            for (E data : datas) {
                mViews.add(generateMarqueeItemView(data));
            }
        }
        if (marqueeView != null) {
            marqueeView.setMarqueeFactory(this);
        }
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    void setAttachedToMarqueeView(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }
}
