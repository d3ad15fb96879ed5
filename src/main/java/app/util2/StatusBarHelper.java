/*
 * Makes a view cover the status bar plus len_50dp and pads its content below the status bar: a 72
 * px status bar and 150 px extra give height 222 and top padding 72. Without layout params nothing
 * changes; statusBarHeight keeps the last value applied.
 */
package app.util2;

import android.view.View;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.common.base.GlobalApplication;

public class StatusBarHelper {

	public static int statusBarHeight = 0;

	public static void applyStatusBarPadding(View view) {
		int extraHeight = (int) GlobalApplication.instance
			.getResources()
			.getDimension(R.dimen.len_50dp);
		if (view == null || view.getContext() == null) {
			return;
		}
		int statusHeight = StatusBarUtil.getStatusBarHeight(view.getContext());
		if (view.getLayoutParams() != null) {
			view.getLayoutParams().height = statusHeight + extraHeight;
			statusBarHeight = statusHeight;
			view.setPadding(0, statusHeight, 0, 0);
		}
	}

}
