// Stand-in for SmartRefreshLayout 1.x's RefreshKernel (library not served): the layout's handle that it gives its header and footer when they are set up.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
