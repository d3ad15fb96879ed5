/*
 * Handles long clicks for one row of a multi-type adapter, keeping that adapter and the row's
 * holder in final fields set at construction.
 */
package app.listener;

import android.view.View;

import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final MultiItemTypeAdapter adapter;
    public final ViewHolder viewHolder;

    public ItemLongClickListener(MultiItemTypeAdapter instance, ViewHolder viewHolder) {
        this.adapter = instance;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The item listener and positions are read from the adapter and holder at the moment of
        // the long click.
        MultiItemTypeAdapter $this = this.adapter;
        ViewHolder it = this.viewHolder;
        if ($this.mOnItemClickListener != null) {
            it.getAdapterPosition();
            $this.getHeadersCount();
        }
        // The long click is never consumed
        return false;
    }
}
