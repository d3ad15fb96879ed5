package pd;

import android.view.View;

public interface g_2 extends td.c_2 {
   void b(h_2 kernel, int height, int maxDragHeight);
   void c(float percent, int offset, int width);
   boolean d();
   int e(i_2 layout, boolean success);
   void f(boolean dragging, float percent, int offset, int height, int maxDragHeight);
   void g(i_2 layout, int height, int maxDragHeight);
   qd.c_2 getSpinnerStyle();
   View getView();
   void h(i_2 layout, int height, int maxDragHeight);
   /**
    * Varargs, so a call with no colors passes an empty array, not null.
    */
   void setPrimaryColors(int... colors);
}
