/*
 * Page callback for the withdraw record pager that only defers to the base onPageSelected; the
 * activity argument is not kept.
 */
package withdraw.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.evsaro.android.dd.expansion.module.home.mine.withdraw.WithdrawRecordActivity;

public class RecordPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public RecordPageChangeListener(WithdrawRecordActivity withdrawRecordActivity) {
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
    }
}
