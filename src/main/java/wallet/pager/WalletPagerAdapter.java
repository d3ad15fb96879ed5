/*
 * Supplies tab titles to a navigator in the wallet activity without an indicator line. Each title
 * comes from the shared page-title layout, and a click moves the activity's ViewPager to the tab's
 * index. Selection callbacks switch the text between two colours. The title list must be in the
 * same order as the pager's pages.
 */
package wallet.pager;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evsaro.android.dd.databinding.ActivityMyWalletBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.mine.wallet.WalletActivity;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class WalletPagerAdapter extends CommonNavigatorAdapter {

    public final List titles;
    public final WalletActivity activity;


    public WalletPagerAdapter(WalletActivity activity, List titles) {
        this.activity = activity;
        this.titles = titles;
    }


    @Override
    public int getCount() {
        // One tab is created per list entry, and its position is the page it selects.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator object is supplied, so selection shows only through the title colours.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonTitleView = new CommonPagerTitleView(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_page_title, null,
                false);
        final TextView titleText = view.findViewById(R.id.pager_title_view);
        // The title is cast to CharSequence, so the list must hold CharSequence items.
        titleText.setText((CharSequence) titles.get(index));
        commonTitleView.setContentView(view);
        commonTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ActivityMyWalletBinding) activity.binding).viewPager.setCurrentItem(index);
            }
        });
        commonTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int index, int totalCount) {
                // Deselected titles use colour #999999.
                titleText.setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {
                // Selected titles use colour #222222; size and weight come from the layout.
                titleText.setTextColor(Color.parseColor("#222222"));
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

        });
        return commonTitleView;
    }
}
