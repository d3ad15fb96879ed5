package app.adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class BinderChildClickListener implements View.OnClickListener {

    public final BaseBinderAdapter adapter;
    public final BaseViewHolder holder;

    public BinderChildClickListener(BaseBinderAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Clicks that come while the row has no adapter position are dropped.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With adapter.hasHeaderLayout() true, adapter position 3 maps to index 2 of getData().
        int realPosition = position - (adapter.hasHeaderLayout() ? 1 : 0);
        int dataType = holder.getItemViewType();
        // adapter.getItemBinder receives the holder's view type, not the row position.
        adapter.getItemBinder(dataType);
        // Only looks up the clicked item.
        adapter.getData().get(realPosition);
    }
}
