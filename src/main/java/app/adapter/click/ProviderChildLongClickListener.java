/*
 * Handles a long press on a child view inside a BaseProviderMultiAdapter row. It reads the
 * holder's position at press time, ignores holders without one and subtracts the header row. It
 * then reads the matching getData() entry and always leaves the event unconsumed.
 */
package app.adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.adapter.BaseItemDelegate;

public final class ProviderChildLongClickListener implements View.OnLongClickListener {

    public final BaseProviderMultiAdapter adapter;
    public final BaseViewHolder holder;
    public final BaseItemDelegate listener;

    public ProviderChildLongClickListener(BaseProviderMultiAdapter adapter, BaseViewHolder holder,
                                          BaseItemDelegate listener) {
        this.adapter = adapter;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View v) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            // Bailing out with false on NO_POSITION still reports the press as unhandled, so the
            // default long-press action is not blocked.
            return false;
        }
        // With adapter.hasHeaderLayout() true, position 3 maps to index 2 of getData().
        int realPosition = position - (adapter.hasHeaderLayout() ? 1 : 0);
        // Only looks up the clicked item.
        adapter.getData().get(realPosition);
        // Returning false after the lookup means the press is never consumed here, whichever row
        // was pressed.
        return false;
    }
}
