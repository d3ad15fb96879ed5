package app.marquee;

import android.content.Context;
import android.view.View;

import com.gongwen.marqueen.MarqueeFactory;

/**
 * Item views for a marquee: subclasses turn one data item into its view; setData builds them all
 * for the MarqueeView that shows this factory.
 */
public abstract class ViewHolderAdapter<T extends View, E> extends MarqueeFactory<T, E> {

    public ViewHolderAdapter(Context context) {
        super(context);
    }

    public abstract T createItemView(E data);

    @Override
    public T generateMarqueeItemView(E data) {
        return createItemView(data);
    }
}
