package pd;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Gives access to the layout's ViewGroup, its footer and its state.
 */
public interface  i_2  {
   ViewGroup getLayout();
   RefreshFooter getRefreshFooter();
   RefreshState getState();
}
