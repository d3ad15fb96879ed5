// Stand-in for EasyAdapter's MultiItemTypeAdapter (library not served): a RecyclerView adapter over a data list with header views in front and an item click listener.
package com.lxj.easyadapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private static final int BASE_ITEM_TYPE_HEADER = 100000;

    public List<T> data;
    public OnItemClickListener mOnItemClickListener;
    private final SparseArray<View> headerViews = new SparseArray<>();

    public MultiItemTypeAdapter(List<T> data) {
        this.data = data;
    }

    /** Creates the holder for a data item of the given view type. */
    protected abstract ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType);

    /** Fills the holder with the item at the given data position. */
    protected abstract void convert(@NonNull ViewHolder holder, T item, int position);

    /** View type of the data item at the given data position. */
    protected int getDataItemViewType(int position) {
        return 0;
    }

    public void addHeaderView(View view) {
        headerViews.put(BASE_ITEM_TYPE_HEADER + headerViews.size(), view);
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeadersCount()) {
            return headerViews.keyAt(position);
        }
        return getDataItemViewType(position - getHeadersCount());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View header = headerViews.get(viewType);
        if (header != null) {
            return new ViewHolder(header);
        }
        ViewHolder holder = onCreateItemViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition() - getHeadersCount();
            if (mOnItemClickListener != null && position >= 0) {
                mOnItemClickListener.onItemClick(v, holder, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position >= getHeadersCount()) {
            int dataPosition = position - getHeadersCount();
            convert(holder, data.get(dataPosition), dataPosition);
        }
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + (data == null ? 0 : data.size());
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
