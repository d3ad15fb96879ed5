package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import nh.Lazy;
import nh.LazyFactory;
import nh.LazyMode;
import xh.Accessor;
import yh.LambdaBase;

/**
 * Subclasses supply the layout resource and bind one item of type T to a holder.
 */
public abstract class BaseItemDelegate<T> {

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder holder, T data);

    /**
     * The header and footer lists come from the factories below. Each invoke returns a new empty
     * ArrayList, so delegates never share a list.
     */
    public final Lazy headerViews = LazyFactory.lazy(LazyMode.NONE, HeaderListFactory.INSTANCE);

    public final Lazy footerViews = LazyFactory.lazy(LazyMode.NONE, FooterListFactory.INSTANCE);

    public static final class HeaderListFactory extends LambdaBase implements Accessor {

        public static final HeaderListFactory INSTANCE = new HeaderListFactory();

        public HeaderListFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ArrayList();
        }
    }

    public static final class FooterListFactory extends LambdaBase implements Accessor {

        public static final FooterListFactory INSTANCE = new FooterListFactory();

        public FooterListFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ArrayList();
        }
    }
}
