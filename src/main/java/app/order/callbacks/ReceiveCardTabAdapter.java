/*
 * Builds the tab strip for the receive-card screen from the activity's pageTitles list. Each tab
 * inflates a custom title layout and restyles its text through the title change callbacks.
 * Clicking a tab moves the activity's view pager to that tab's index. The indicator is a dark
 * rounded line sized from dimension resources.
 */
package app.order.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evsaro.android.dd.databinding.ActivityReceiveCardBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveCardActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ReceiveCardTabAdapter extends CommonNavigatorAdapter {

    public final ReceiveCardActivity activity;

    public ReceiveCardTabAdapter(ReceiveCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The tab count comes straight from pageTitles, and getTitleView reads the same list by
        // index.
        return activity.pageTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The title layout is inflated without a parent and then set as the tab's content view.
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // load custom layout
        View titleContent = LayoutInflater.from(context).inflate(R.layout.layout_common_page_title, null, false);
        final TextView titleText = (TextView) titleContent.findViewById(R.id.pager_title_view);
        titleText.setText(activity.pageTitles.get(index));
        titleView.setContentView(titleContent);

        // Callback a sets grey #666666 normal text and c sets dark #1E1E1E bold text. Callbacks b
        // and d receive leave and enter percents but do nothing, so the style switches at once
        // instead of fading.
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void a(int index, int totalCount) {
                titleText.setTextColor(Color.parseColor("#666666"));
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void c(int index, int totalCount) {
                titleText.setTextColor(Color.parseColor("#1E1E1E"));
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void d(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });

        // The captured final index is this tab's own position, so a click moves the pager to the
        // matching page.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityReceiveCardBinding) activity.binding).viewPager.setCurrentItem(index);
            }
        });

        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The mode value 2 is passed as is. The line width of 8dp, height of 3dp and radius of 2dp
        // are read from dimension resources in pixels.
        indicator.setMode(2);
        indicator.setLineWidth(activity.getResources().getDimension(R.dimen.len_8dp));
        indicator.setLineHeight(activity.getResources().getDimension(R.dimen.len_3dp));
        indicator.setRoundRadius(activity.getResources().getDimension(R.dimen.len_2dp));
        indicator.setColors(Color.parseColor("#1E1E1E"));
        return indicator;
    }
}
