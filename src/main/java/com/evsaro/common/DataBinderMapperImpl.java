/*
 * Maps layout resource ids and view tags to the binding classes of five layouts for the data
 * binding framework. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * local constant from 1 to 5. The root view's tag is then checked against the expected string
 * before the matching binding is built. getLayoutId does the reverse lookup from tag to resource
 * id, and collectDependencies returns the mappers of two libraries so their layouts resolve as
 * well.
 */
package com.evsaro.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.common.databinding.ActivityActionBarRootBindingImpl;
import com.evsaro.common.databinding.ActivityBaseContentViewBindingImpl;
import com.evsaro.common.databinding.ActivityWebviewBindingImpl;
import com.evsaro.common.databinding.FragmentWebviewBindingImpl;
import com.evsaro.common.databinding.LayoutCenterToolbarBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means the
   * layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYACTIONBARROOT = 1;

  private static final int LAYOUT_ACTIVITYBASECONTENTVIEW = 2;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 3;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 4;

  private static final int LAYOUT_LAYOUTCENTERTOOLBAR = 5;

  /**
   * Sized for the five layouts; filled once in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_bar_root, LAYOUT_ACTIVITYACTIONBARROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_content_view, LAYOUT_ACTIVITYBASECONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_center_toolbar, LAYOUT_LAYOUTCENTERTOOLBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids missing from the table fall through to a null result.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched, and this is raised as an error rather than
      // returned as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIONBARROOT: {
          // The tag must be exactly the _0 string; for example, a view tagged
          // layout/activity_webview_0 passed with activity_action_bar_root's id throws
          // IllegalArgumentException.
          if ("layout/activity_action_bar_root_0".equals(tag)) {
            return new ActivityActionBarRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_bar_root is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASECONTENTVIEW: {
          if ("layout/activity_base_content_view_0".equals(tag)) {
            return new ActivityBaseContentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_content_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCENTERTOOLBAR: {
          if ("layout/layout_center_toolbar_0".equals(tag)) {
            return new LayoutCenterToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_center_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-view form returns null for every layout; for the five known layouts it only
    // requires the first view to carry a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, layout/fragment_webview_0 yields R.layout.fragment_webview, while any unknown
    // tag yields 0, as null does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, mapped to _all; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so both lookup directions agree.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_action_bar_root_0", R.layout.activity_action_bar_root);
      sKeys.put("layout/activity_base_content_view_0", R.layout.activity_base_content_view);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/layout_center_toolbar_0", R.layout.layout_center_toolbar);
    }
  }
}
