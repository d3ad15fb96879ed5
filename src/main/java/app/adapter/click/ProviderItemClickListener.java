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
        // Subtracts one when adapter.r() is true: position 3 reads index 2 of a_5.
        int realPosition = position - (adapter.r() ? 1 : 0);

        // SparseArray.get returns null for a view type with no entry and does not throw.
        int itemViewType = holder.getItemViewType();
        ((SparseArray) adapter.o.getValue()).get(itemViewType);

        // Only looks up the clicked item.
        adapter.a_5.get(realPosition);
    }
}
