/*
 * Extends OnStateChangedListener with a refresh-layout component contract. An implementation
 * reports its view and spinner style and accepts primary colors. It also receives callbacks
 * carrying a RefreshKernel or i_2 layout, heights, drag percent and offsets.
 */
package pd;

import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface g_2 extends OnStateChangedListener {
   void b(RefreshKernel kernel, int height, int maxDragHeight);
   void c(float percent, int offset, int width);
   boolean d();
   int e(i_2 layout, boolean success);
   void f(boolean dragging, float percent, int offset, int height, int maxDragHeight);
   void g(i_2 layout, int height, int maxDragHeight);
   SpinnerStyle getSpinnerStyle();
   View getView();
   void h(i_2 layout, int height, int maxDragHeight);
   void setPrimaryColors(int... colors);
}
