package pd;

import android.view.ViewGroup;

/**
 * Gives access to the layout's ViewGroup, its e_2 footer and its qd.b_2 state.
 */
public interface  i_2  {
   ViewGroup getLayout();
   e_2 getRefreshFooter();
   qd.b_2 getState();
}
