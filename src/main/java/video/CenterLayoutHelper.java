/*
 * Adds a view at the center of a relative or frame layout, sized by the global video show type.
 */
package video;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class CenterLayoutHelper {
	public com.shuyu.gsyvideoplayer.render.view.a_2 renderView;

	// Adds the view centered in a RelativeLayout or FrameLayout; other containers are ignored.
	public static void addCenteredView(ViewGroup activator, View targetView) {
		// Show type 0 gives MATCH_PARENT, so the view fills the container; any other type gives
		// WRAP_CONTENT, which keeps the view's own size so centering has an effect.
		boolean isViewed = GSYVideoType.getShowType() != 0;
		int dp = isViewed ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;

		ViewGroup.MarginLayoutParams params;
		if (activator instanceof RelativeLayout) {
			// Each container reads its own LayoutParams subclass: RelativeLayout centers through a
			// rule, and FrameLayout centers through gravity.
			params = new RelativeLayout.LayoutParams(dp, dp);
			((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_IN_PARENT);
		} else if (activator instanceof FrameLayout) {
			params = new FrameLayout.LayoutParams(dp, dp);
			((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
		} else {
			return;
		}
		activator.addView(targetView, params);
	}
}
