/*
 * Keeps the root BottomTabContainerView, passed in by the implementation as slot 0, in the final
 * field tabContainer. No variable or listener is declared here.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.widget.home_tab.tab_container.BottomTabContainerView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomTabContainerView tabContainer;

            public ActivityMainBinding(
                Object _bindingComponent,
                View _root,
                int _localFieldCount
                , BottomTabContainerView containerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = containerView;
    }
}
