/*
 * Describes one view type of a multi-type list: isForViewType chooses the delegate for an item,
 * getLayoutId gives its layout, and convert binds data, optionally with change payloads.
 */
package app.listener;

import com.lxj.easyadapter.ViewHolder;

import java.util.List;

public abstract interface ItemDelegate<T>
{
  public abstract void convert(ViewHolder holder, T item, int position);

  public abstract void convert(ViewHolder holder, T item, int position, List<? extends Object> payloads);

  public abstract boolean isForViewType(T item, int position);

  public abstract int getLayoutId();
}
