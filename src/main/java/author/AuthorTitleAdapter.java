/*
 * Builds the tab strip for the author home's view pager from the activity's titles list. Each tab
 * inflates its own layout and restyles itself when the navigator marks it selected or deselected.
 * A tap moves the pager to that index, and the indicator draws one fixed-width line under the
 * current tab.
 */
package author;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.mine.author.AuthorHomeActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Tab titles of the author home (文章 / 专题): one tab per entry in the screen's titles, a tap shows that page of the view
 * pager. The selected tab is bold 16 near-black, the others regular 14 grey, over a short line.
 */
public class AuthorTitleAdapter extends CommonNavigatorAdapter {
    public final AuthorHomeActivity activity;

    public AuthorTitleAdapter(AuthorHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // No titles list means no tabs, so getTitleView is not reached with a null list.
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // Inflated without a parent; the title view takes it as its content.
        View view = LayoutInflater.from(context).inflate(R.layout.item_community_indicator, null, false);
        final TextView titleText = view.findViewById(R.id.tv_title);
        titleText.setText(activity.titles.get(index));
        titleView.setContentView(view);
        // index is final and captured, so each tab moves the pager to its own page.
        titleView.setOnClickListener(v -> activity.binding.viewPager.setCurrentItem(index));
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int totalCount) {
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // getDimension returns pixels, so the size is set in px to avoid scaling it twice.
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_16));
                // The 0xff alpha makes the colour opaque.
                titleText.setTextColor(0xff1e1e1e);
            }

            @Override
            public void onDeselected(int i, int totalCount) {
                titleText.setTypeface(Typeface.DEFAULT);
                // Deselecting restores the default typeface and the smaller size, undoing
                // onSelected.
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_14));
                titleText.setTextColor(0xff666666);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the set width, 8dp, rather than the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(activity.getResources().getDimension(R.dimen.len_8dp));
        indicator.setLineHeight(activity.getResources().getDimension(R.dimen.len_3dp));
        indicator.setRoundRadius(activity.getResources().getDimension(R.dimen.len_2dp));
        // A zero offset puts the line at the bottom edge.
        indicator.setYOffset(0f);
        indicator.setColors(ContextCompat.getColor(activity, R.color.color_1F253B));
        return indicator;
    }
}
