/*
 * Supplies the tab strip for the merchant management viewPager: one title view per string in the
 * activity's titles, and a fixed-width line indicator. Tapping a title selects the page at that
 * index. Selection styling is applied through the listener callbacks named a and c. The activity
 * must have its titles and binding ready before the navigator builds the views.
 */
package app.merchant.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evsaro.android.dd.databinding.ActivityMerchantManageBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.mine.merchant.MerchantManageActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MerchantManageTitleAdapter extends CommonNavigatorAdapter {

    public final MerchantManageActivity activity;

    public MerchantManageTitleAdapter(MerchantManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The number of tabs equals the size of the titles list, which should equal the number of
        // pages in viewPager.
        return activity.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The fixed-width mode keeps the line at the width set next, whatever the title's length.
        // The dimensions come back as pixel floats.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(activity.getResources().getDimension(R.dimen.len_8dp));
        indicator.setLineHeight(activity.getResources().getDimension(R.dimen.len_3dp));
        indicator.setRoundRadius(activity.getResources().getDimension(R.dimen.len_2dp));
        indicator.setYOffset(0f);
        // indicator colour resolved from the activity's resources
        indicator.setColors(androidx.core.content.ContextCompat.getColor(activity, R.color.color_1F253B));

        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // Inflated without a parent, this view becomes the title view's content through
        // setContentView.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_merchant_manage_pager_title, null, false);
        final TextView titleText = (TextView) contentView.findViewById(R.id.pager_symptom_title_view);
        titleText.setText(activity.titles.get(position));

        titleView.setContentView(contentView);

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The binding field is cast to ActivityMerchantManageBinding to reach viewPager.
                // Each listener captures its own position, so title i selects page i.
                ActivityMerchantManageBinding binding = (ActivityMerchantManageBinding) activity.binding;
                binding.viewPager.setCurrentItem(position);
            }
        });

        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void a(int index, int totalCount) {
                // Callback a sets grey regular text and c sets darker bold text. b and d ignore
                // swipe progress, so titles change style in a single step.
                titleText.setTextColor(Color.parseColor("#999999"));
                // The size is read in pixels and passed with COMPLEX_UNIT_PX to avoid sp scaling.
                // It is the same in both styles.
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_14));
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void c(int index, int totalCount) {
                titleText.setTextColor(Color.parseColor("#333333"));
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_14));
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }
        });

        return titleView;
    }
}
