/*
 * Supplies tab titles to a navigator in the wallet detail activity without an indicator line. Each
 * title is inflated from a shared page-title layout, and a click sets the activity's ViewPager to
 * that title's index. Selection callbacks change only the text colour. Title order must therefore
 * match the pager's page order.
 */
package wallet.pager;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evsaro.android.dd.databinding.ActivityWalletDetailBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.mine.wallet.WalletDetailActivity;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class WalletDetailPagerAdapter extends CommonNavigatorAdapter {

    public final List titles;
    public final WalletDetailActivity activity;


    public WalletDetailPagerAdapter(WalletDetailActivity activity, List titles) {
        this.activity = activity;
        this.titles = titles;
    }


    @Override
    public int getCount() {
        // Each list position becomes one tab and also the page index that tab selects.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator object is supplied, so only the title colours mark the selected tab.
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
                ((ActivityWalletDetailBinding) activity.binding).viewPager.setCurrentItem(index);
            }
        });
        commonTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int index, int totalCount) {
                // Deselected titles use colour #999999; size and weight stay as the layout defines
                // them.
                titleText.setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {
                // Selected titles use colour #222222, and nothing else changes.
                titleText.setTextColor(Color.parseColor("#222222"));
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

        });
        return commonTitleView;
    }
}
