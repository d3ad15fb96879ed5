/*
 * Supplies tab titles and an underline indicator to a navigator in the wallet detail fragment. A
 * tab click does not switch a pager. Instead it moves the indicator by hand, turns the tab index
 * into a keyword filter, resets paging and reloads the withdraw list through the fragment's view
 * model. The fragment's binding, keyword, page, type and viewModel are shared state that the click
 * handler reads and writes. Selection callbacks restyle each title's text.
 */
package wallet.pager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evsaro.android.dd.databinding.FragmentWalletDetailBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.mine.wallet.WalletDetailFragment;

import java.util.List;

import androidx.core.content.ContextCompat;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class WalletDetailIndicatorAdapter extends CommonNavigatorAdapter {

    public final List titles;
    public final WalletDetailFragment fragment;

    public WalletDetailIndicatorAdapter(WalletDetailFragment fragment, List titles) {
        this.fragment = fragment;
        this.titles = titles;
    }


    @Override
    public int getCount() {
        // The tab count follows the list size, so each title index is also the index passed to the
        // click handler.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Exact mode draws a line of the fixed len_8dp width rather than one sized to the title
        // text.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(fragment.getResources().getDimension(R.dimen.len_8dp));
        indicator.setLineHeight(fragment.getResources().getDimension(R.dimen.len_3dp));
        indicator.setRoundRadius(fragment.getResources().getDimension(R.dimen.len_2dp));
        // A zero offset keeps the line on the bottom edge of the navigator.
        indicator.setYOffset(0);
        indicator.setColors(ContextCompat.getColor(fragment.getActivity(), R.color.color_1F253B));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonTitleView = new CommonPagerTitleView(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_merchant_manage_pager_title, null,
                false);
        final TextView titleText = view.findViewById(R.id.pager_symptom_title_view);
        // The title at this index is cast to CharSequence, so the list must hold CharSequence
        // items or this throws ClassCastException.
        titleText.setText((CharSequence) titles.get(index));
        commonTitleView.setContentView(view);
        commonTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentWalletDetailBinding) fragment.binding).magicIndicator.onPageSelected(index);
                ((FragmentWalletDetailBinding) fragment.binding).magicIndicator.onPageScrolled(index, 0, 0);
                // Index mapping: 0 clears the filter to an empty string, 1 and 2 use their own
                // digit (index 2 gives "2"), 3 gives "0", and any higher index leaves the previous
                // keyword unchanged.
                if (index == 0) {
                    fragment.keyword = "";
                } else if (index == 1 || index == 2) {
                    fragment.keyword = index + "";
                } else if (index == 3) {
                    fragment.keyword = "0";
                }
                // Resetting page to 0 makes the reload start from the first page; the request
                // sends type as a string and a fixed page size of 20.
                fragment.page = 0;
                fragment.viewModel.loadWithdrawList(String.valueOf(fragment.type), fragment.page, 20, fragment.keyword);
            }
        });
        commonTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int index, int totalCount) {
                // Deselected titles use colour #999999 at normal weight.
                titleText.setTextColor(Color.parseColor("#999999"));
                // Pixel units with getDimensionPixelSize apply the font_14 dimension as
                // already-scaled pixels, so setTextSize does not scale it again.
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_14));
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {
                // Selected titles use colour #333333 in bold at the same font_14 size, so only
                // colour and weight mark the selection.
                titleText.setTextColor(Color.parseColor("#333333"));
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_14));
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

        });
        return commonTitleView;
    }
}
