/*
 * Builds the filter tabs of the community subject screen on a MagicIndicator: one tab per element
 * of items, each restyled through the pager-title callbacks, plus a short rounded underline.
 * Tapping a tab stores its position as the fragment's filterType, runs two calls on the indicator,
 * resets page to 0 and calls loadSubjects. The next list emission therefore reaches
 * CommunitySubjectObserver's page-0 path and replaces the list instead of appending to it.
 */
package app.community;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evsaro.android.dd.databinding.FragmentCommunityHomeSubjectBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.module.home.community.CommunitySubjectFragment;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class SubjectTabNavigatorAdapter extends CommonNavigatorAdapter {

    public final CommunitySubjectFragment fragment;

    /**
     * Raw list of tab labels; every element must be a CharSequence, because getTitleView casts it
     * and any other type throws ClassCastException.
     */
    public final List items;

    public SubjectTabNavigatorAdapter(CommunitySubjectFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_community_indicator, null, false);
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText((CharSequence) items.get(position));
        pagerTitleView.setContentView(view);
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // filterType is the tab position itself, so tab order decides which filter each
                // tab stands for; the first tab gives 0.
                fragment.filterType = position;
                ((FragmentCommunityHomeSubjectBinding) fragment.binding).magicIndicator.b(position);
                ((FragmentCommunityHomeSubjectBinding) fragment.binding).magicIndicator.a(position, 0f, 0);
                // Resetting page before loadSubjects makes the result replace the list; without
                // the reset, the new filter's rows would be appended after the old ones.
                fragment.page = 0;
                fragment.loadSubjects();
            }
        });
        // a applies the pingFangFont typeface at font_14 in #666666 grey, and c applies bold at
        // font_16 in #1e1e1e. Sizes use COMPLEX_UNIT_PX because getDimension already returns
        // pixels. b and d are empty.
        pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void a(int index, int totalCount) {
                textView.setTypeface(BaseApplication.instance2.pingFangFont);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        fragment.getResources().getDimension(R.dimen.font_14));
                textView.setTextColor(0xff666666);
            }

            @Override
            public void c(int index, int totalCount) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        fragment.getResources().getDimension(R.dimen.font_16));
                textView.setTextColor(0xff1e1e1e);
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
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // A fixed-width line, len_8dp wide and len_3dp tall with a len_2dp corner radius, drawn
        // with no vertical offset.
        indicator.setLineWidth(fragment.getResources().getDimension(R.dimen.len_8dp));
        indicator.setLineHeight(fragment.getResources().getDimension(R.dimen.len_3dp));
        indicator.setRoundRadius(fragment.getResources().getDimension(R.dimen.len_2dp));
        indicator.setYOffset(0);
        // The color is resolved through getActivity(), so the fragment must be attached when the
        // indicator is built.
        indicator.setColors(new Integer[]{androidx.core.content.ContextCompat.getColor(fragment.getActivity(), R.color.color_1F253B)});
        return indicator;
    }
}
