/*
 * Builds the filter tabs above the community article list for a MagicIndicator navigator: one
 * title view per entry in titles and a rounded line indicator. Tapping a tab stores its position
 * as the fragment's filterType, calls the indicator's b and a with it, resets the page to 0 and
 * reloads the articles, so the observer then replaces the list rather than appending to it. Each
 * title restyles itself through the title-change listener: regular font, 14 size and grey in a,
 * bold, 16 size and near-black in c.
 */
package app.community;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evsaro.android.dd.databinding.FragmentCommunityHomeArticleBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.module.home.community.CommunityArticleFragment;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import androidx.core.content.ContextCompat;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class CommunityIndicatorAdapter extends CommonNavigatorAdapter {

    public final List titles;
    public final CommunityArticleFragment fragment;

    public CommunityIndicatorAdapter(CommunityArticleFragment fragment, List titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // One tab per title; titles holds CharSequence values, as the cast in getTitleView
        // expects.
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_community_indicator, null, false);
        final TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
        titleTv.setText((CharSequence) titles.get(position));
        commonPagerTitleView.setContentView(view);

        // The click listener captures this position, so each tab keeps the index it was created
        // with.
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.filterType = position;
                ((FragmentCommunityHomeArticleBinding) fragment.binding).magicIndicator.b(fragment.filterType);
                ((FragmentCommunityHomeArticleBinding) fragment.binding).magicIndicator.a(position, 0f, 0);

                // Must be reset before loadArticles, since the article observer treats page 0 as a
                // fresh list and calls setList instead of addData.
                fragment.page = 0;
                fragment.loadArticles();
            }
        });

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void a(int index, int totalCount) {
                titleTv.setTypeface(BaseApplication.instance2.pingFangFont);
                // Sizes come from dimension resources in pixels, hence COMPLEX_UNIT_PX rather than
                // sp.
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.font_14));
                titleTv.setTextColor(0xff666666);
            }

            // Both progress callbacks are empty, so no in-between style is applied for fractional
            // values.
            @Override
            public void b(int index, int totalCount, float fraction, boolean flag) {
            }

            @Override
            public void c(int index, int totalCount) {
                titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.font_16));
                titleTv.setTextColor(0xff1e1e1e);
            }

            @Override
            public void d(int index, int totalCount, float fraction, boolean flag) {
            }
        });

        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        // Line size and corner radius come from the len_8dp, len_3dp and len_2dp dimensions, with
        // a y offset of zero and a single colour.
        linePagerIndicator.setLineWidth(fragment.getResources().getDimension(R.dimen.len_8dp));
        linePagerIndicator.setLineHeight(fragment.getResources().getDimension(R.dimen.len_3dp));
        linePagerIndicator.setRoundRadius(fragment.getResources().getDimension(R.dimen.len_2dp));
        linePagerIndicator.setYOffset(0f);
        linePagerIndicator.setColors(ContextCompat.getColor(fragment.getActivity(), R.color.color_1F253B));
        return linePagerIndicator;
    }
}
