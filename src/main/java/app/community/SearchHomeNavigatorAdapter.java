/*
 * Supplies the MagicIndicator tab strip of the search home screen: one tab per entry in the
 * activity's titles list, plus a fixed-width underline indicator. Each tab is inflated from a
 * layout and switches the activity's ViewPager when tapped. getCount and getTitleView both read
 * activity.titles, so the positions passed in must stay valid indexes into it.
 */
package app.community;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evsaro.android.dd.databinding.ActivitySearchHomeBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.community.SearchHomeActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class SearchHomeNavigatorAdapter extends CommonNavigatorAdapter {

    public final SearchHomeActivity activity;

    public SearchHomeNavigatorAdapter(SearchHomeActivity searchHomeActivity) {
        this.activity = searchHomeActivity;
    }

    @Override
    public int getCount() {
        return this.activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        // The inflated layout becomes the content of a CommonPagerTitleView; the TextView inside
        // it is what the callbacks below restyle.
        CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_home_pager_title, null, false);
        TextView textView = view.findViewById(R.id.pager_title_view);
        textView.setText(this.activity.titles.get(i));
        pagerTitleView.setContentView(view);
        // The captured index i makes each tab move the ViewPager to its own page; for example,
        // tapping the second tab sets item 1.
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ActivitySearchHomeBinding) SearchHomeNavigatorAdapter.this.activity.binding).viewPager.setCurrentItem(i);
            }
        });
        // a sets the title to normal-weight #999999 grey and c sets it to bold #222222; b and d
        // are empty, so those calls leave the text unchanged.
        pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void a(int index, int totalCount) {
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void c(int index, int totalCount) {
                textView.setTextColor(Color.parseColor("#222222"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void b(int index, int totalCount, float digree, boolean b) {
            }

            @Override
            public void d(int index, int totalCount, float digree, boolean b) {
            }
        });
        return pagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // MODE_EXACTLY makes the line use the width given here rather than the tab's width:
        // len_25dp wide and len_2dp tall with a len_1dp corner radius, all read as pixels through
        // getDimension.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(this.activity.getResources().getDimension(R.dimen.len_25dp));
        indicator.setLineHeight(this.activity.getResources().getDimension(R.dimen.len_2dp));
        indicator.setRoundRadius(this.activity.getResources().getDimension(R.dimen.len_1dp));
        // A single color is supplied, so every tab's underline uses color_222222.
        indicator.setColors(new Integer[]{androidx.core.content.ContextCompat.getColor(this.activity, R.color.color_222222)});
        return indicator;
    }
}
