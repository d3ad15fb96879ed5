/*
 * An application class that stores itself in a static field at start-up. It also sets the default
 * header creator, footer creator and no-more-data text for every SmartRefreshLayout built
 * afterwards.
 */
package com.evsaro.common.base;

import android.app.Application;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.evsaro.android.dd.expansion.R;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.MultiCallbackHandler;
import refresh.RefreshFooterCreator;

public class GlobalApplication extends Application {

    public static Application instance;

    public static List<String> noticeMessages = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Set in onCreate, before any refresh layout exists, so footers show the app's own string
        // resource.
        ClassicsFooter.y= getString(R.string.there_is_nomore_data);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new MultiCallbackHandler(this));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshFooterCreator.INSTANCE);
    }
}
