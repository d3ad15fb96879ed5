/*
 * Handles a tap on a whole row of a BaseBinderAdapter. It reads the holder's adapter position at
 * click time rather than at bind time, so rows that moved since binding still map to the right
 * item. It then shifts the position past an optional header row to index getData() and fetches
 * that item.
 */
package app.adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.binder.BaseItemBinder;

public final class BinderItemClickListener implements View.OnClickListener {

    public final BaseBinderAdapter adapter;
    public final BaseViewHolder holder;
    public final BaseItemBinder listener;

    public BinderItemClickListener(BaseBinderAdapter adapter, BaseViewHolder holder, BaseItemBinder listener) {
        this.adapter = adapter;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder currently has no adapter position, as happens during
        // removal, so the tap is dropped before any list access.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // One is subtracted when adapter.hasHeaderLayout() is true: adapter position 3 becomes index 2 of getData().
        int realPosition = position - (adapter.hasHeaderLayout() ? 1 : 0);
        // Only looks up the clicked item.
        adapter.getData().get(realPosition);
    }
}
