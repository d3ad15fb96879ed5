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
        // With adapter.r() true, adapter position 3 maps to index 2 of a_5.
        int realPosition = position - (adapter.r() ? 1 : 0);
        int dataType = holder.getItemViewType();
        // adapter.A receives the holder's view type, not the row position.
        adapter.A(dataType);
        // Only looks up the clicked item.
        adapter.a_5.get(realPosition);
    }
}
