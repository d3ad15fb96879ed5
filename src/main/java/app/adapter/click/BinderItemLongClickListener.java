package app.adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import w4.ItemListener;

public final class BinderItemLongClickListener implements View.OnLongClickListener {

    public final BaseBinderAdapter adapter;
    public final BaseViewHolder holder;
    public final ItemListener listener;

    public BinderItemLongClickListener(BaseBinderAdapter adapter, BaseViewHolder holder, ItemListener listener) {
        this.adapter = adapter;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Long presses on a row with no adapter position are ignored.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            // Returning false leaves the long press unconsumed, so the view's default long-press
            // handling still runs.
            return false;
        }
        // Same offset as the click path: with adapter.r() true, position 3 reads index 2 of a_5.
        int realPosition = position - (adapter.r() ? 1 : 0);
        // Only looks up the clicked item.
        adapter.a_5.get(realPosition);
        return false;
    }
}
