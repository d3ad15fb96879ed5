/*
 * Abstract base for list-item delegates: a subclass names its item layout and fills a
 * BaseViewHolder from one data item, while each delegate instance carries its own header and
 * footer view lists that are created only on first access.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class BaseItemDelegate<T> {

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder holder, T data);

    /**
     * Built by the factory's invoke on first access of the value; NONE mode skips locking, so
     * first access must not race across threads. Each delegate gets a fresh ArrayList, so the
     * lists are not shared between instances.
     */
    public final Lazy headerViews = LazyKt.lazy(LazyThreadSafetyMode.NONE, HeaderListFactory.INSTANCE);

    public final Lazy footerViews = LazyKt.lazy(LazyThreadSafetyMode.NONE, FooterListFactory.INSTANCE);

    public static final class HeaderListFactory extends Lambda implements Function0 {

        public static final HeaderListFactory INSTANCE = new HeaderListFactory();

        public HeaderListFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ArrayList();
        }
    }

    public static final class FooterListFactory extends Lambda implements Function0 {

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
