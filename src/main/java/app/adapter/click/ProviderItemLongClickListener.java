package app.adapter.click;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Row long-press handler for a provider adapter; it never consumes the event.
 */
public final class ProviderItemLongClickListener implements View.OnLongClickListener {

    public final BaseProviderMultiAdapter adapter;
    public final BaseViewHolder holder;

    public ProviderItemLongClickListener(BaseProviderMultiAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        // With adapter.hasHeaderLayout() true, position 3 maps to index 2 of getData().
        int realPosition = position - (adapter.hasHeaderLayout() ? 1 : 0);

        int itemViewType = holder.getItemViewType();
        // The provider registered for itemViewType is internal to BaseProviderMultiAdapter and
        // is not looked up here.

        // Only looks up the clicked item.
        adapter.getData().get(realPosition);
        // false keeps the long press unconsumed.
        return false;
    }
}
