/*
 * Navigator adapter that builds one clickable title per entry of the activity's tabTitles, plus a
 * short rounded line indicator in 1F253B. Tapping a title sets the record viewPager to that
 * position. The c and a callbacks switch the title between a bold 333333 look and a normal 999999
 * look at the same font_14 size.
 */
package withdraw.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.evsaro.android.dd.databinding.ActivityWithdrawRecordBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.WithdrawRecordActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Tab titles of the withdraw record pages.
 */
public class RecordTitleAdapter extends CommonNavigatorAdapter {
    public final WithdrawRecordActivity activity;

    public RecordTitleAdapter(WithdrawRecordActivity withdrawRecordActivity) {
        this.activity = withdrawRecordActivity;
    }

    @Override
    public int getCount() {
        // Reads tabTitles from the activity on each call, so the count follows that list rather
        // than a copy.
        return activity.tabTitles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // No y offset is set, so the indicator keeps the library default; the line width is
        // len_12dp with a len_2dp corner radius.
        linePagerIndicator.setMode(2);
        linePagerIndicator.setLineWidth(activity.getResources().getDimension(R.dimen.len_12dp));
        linePagerIndicator.setLineHeight(activity.getResources().getDimension(R.dimen.len_3dp));
        linePagerIndicator.setRoundRadius(activity.getResources().getDimension(R.dimen.len_2dp));
        linePagerIndicator.setColors(ContextCompat.getColor(activity, R.color.color_1F253B));
        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_common_page_title, null);
        // Captured by the anonymous listener below, which restyles this same view.
        final TextView titleTextView = (TextView) inflate.findViewById(R.id.pager_title_view);
        // The title text is copied at build time; editing tabTitles later does not relabel
        // existing views.
        titleTextView.setText(activity.tabTitles.get(position));
        commonPagerTitleView.setContentView(inflate);
        // position is captured per title, so each tap selects its own page; the one-argument
        // ViewPager2 setCurrentItem scrolls there smoothly.
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                ((ActivityWithdrawRecordBinding) activity.binding).viewPager.setCurrentItem(position);
            }
        });
        // d and b do nothing, so the look changes only through c and a.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void c(int index, int totalCount) {
                // getDimensionPixelSize rounds the dimension to whole pixels, which
                // COMPLEX_UNIT_PX then uses unscaled; both states use font_14, so only color and
                // weight differ.
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_14));
                titleTextView.setTextColor(activity.getResources().getColor(R.color.color_333333));
                titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void a(int index, int totalCount) {
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_14));
                titleTextView.setTextColor(activity.getResources().getColor(R.color.color_999999));
                titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });
        return commonPagerTitleView;
    }
}
