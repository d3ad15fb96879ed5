/*
 * Handles a tap on a child view inside a row of a BaseProviderMultiAdapter. It turns the holder's
 * live adapter position into a data index by removing the header offset and reads the item at that
 * index. The adapter, holder and BaseItemDelegate are all fixed at construction, one listener per
 * holder.
 */
package app.adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.adapter.BaseItemDelegate;

public final class ProviderChildClickListener implements View.OnClickListener {

    public final BaseProviderMultiAdapter adapter;
    public final BaseViewHolder holder;
    public final BaseItemDelegate listener;

    public ProviderChildClickListener(BaseProviderMultiAdapter adapter, BaseViewHolder holder,
                                      BaseItemDelegate listener) {
        this.adapter = adapter;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getAdapterPosition();
        // The holder may have lost its position since binding, for example mid-removal, so a tap
        // in that state is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // One is subtracted when adapter.hasHeaderLayout() is true, so position 3 reads index 2 of getData().
        int realPosition = position - (adapter.hasHeaderLayout() ? 1 : 0);

        // Only looks up the clicked item.
        adapter.getData().get(realPosition);
    }
}
