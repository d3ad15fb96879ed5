package app.util2;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Makes a MagicIndicator follow a ViewPager2: the pager's scroll, selection and scroll state are
 * passed on to the indicator.
 */
public class MagicIndicatorBinder {

	public static void bind(final MagicIndicator indicator, ViewPager2 viewPager) {
		viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}

			@Override
			public void onPageSelected(int position) {
				indicator.onPageSelected(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				indicator.onPageScrollStateChanged(state);
			}
		});
	}

}
