package refresh;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * The footer every refresh layout gets by default: the classic text footer.
 */
public enum RefreshFooterCreator implements DefaultRefreshFooterCreator {
    INSTANCE;

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
