/*
 * Handles a long press on a whole row of a BaseBinderAdapter in the same way as the row tap. It
 * gets the live adapter position, skips holders without one and corrects for a header row. It then
 * reads the matching entry from getData() and reports the press as not consumed.
 */
package app.adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.binder.BaseItemBinder;

public final class BinderItemLongClickListener implements View.OnLongClickListener {

    public final BaseBinderAdapter adapter;
    public final BaseViewHolder holder;
    public final BaseItemBinder listener;

    public BinderItemLongClickListener(BaseBinderAdapter adapter, BaseViewHolder holder, BaseItemBinder listener) {
        this.adapter = adapter;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View v) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            // A holder with no adapter position yields false, so the press falls through to the
            // view's default long-press behaviour.
            return false;
        }
        // Same offset as the click path: with adapter.hasHeaderLayout() true, position 3 reads index 2 of getData().
        int realPosition = position - (adapter.hasHeaderLayout() ? 1 : 0);
        // Only looks up the clicked item.
        adapter.getData().get(realPosition);
        // false tells Android the long press was not consumed, so the view's own long-press
        // handling can still run.
        return false;
    }
}
