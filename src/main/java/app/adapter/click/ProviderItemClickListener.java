package app.adapter.click;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Row click handler for a provider adapter; a click that comes while the row has no adapter
 * position is ignored.
 */
public final class ProviderItemClickListener implements View.OnClickListener {

    public final BaseProviderMultiAdapter adapter;
    public final BaseViewHolder holder;

    public ProviderItemClickListener(BaseProviderMultiAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Subtracts one when adapter.hasHeaderLayout() is true: position 3 reads index 2 of getData().
        int realPosition = position - (adapter.hasHeaderLayout() ? 1 : 0);

        int itemViewType = holder.getItemViewType();
        // The provider registered for itemViewType is internal to BaseProviderMultiAdapter and
        // is not looked up here.

        // Only looks up the clicked item.
        adapter.getData().get(realPosition);
    }
}
