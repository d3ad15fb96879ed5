/*
 * Handles a long press on a child view of a BaseBinderAdapter row. It takes the holder's current
 * adapter position and removes the header row to get an index into getData(). It then asks the
 * adapter for the binder that matches the holder's view type and reads the item.
 */
package app.adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class BinderChildLongClickListener implements View.OnLongClickListener {

    public final BaseBinderAdapter adapter;
    public final BaseViewHolder holder;

    public BinderChildLongClickListener(BaseBinderAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition() gives NO_POSITION while the holder is not tied to a data row, for
        // example after its row was removed, so such presses are ignored.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        // With adapter.hasHeaderLayout() true, position 3 maps to index 2 of getData().
        int realPosition = position - (adapter.hasHeaderLayout() ? 1 : 0);
        int dataType = holder.getItemViewType();
        adapter.getItemBinder(dataType);
        // Only looks up the clicked item.
        adapter.getData().get(realPosition);
        // Returning false leaves the long press unconsumed, so the view can still run its other
        // long-press handling.
        return false;
    }
}
