/*
 * Navigator adapter that turns a list of withdraw channels into clickable tab titles and a line
 * indicator for the withdraw screen's magicIndicator. A tap moves the indicator through the
 * binding, stores the tapped channel's type on the activity and redraws the account view from the
 * activity's stored user info. Title styling changes only through the a and c callbacks. They
 * switch between a regular 666666 look and a bold E02E24 look at the same size.
 */
package withdraw.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evsaro.android.dd.databinding.ActivityWithDrawBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.WithdrawChannelBean;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.WithDrawActivity;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 支付方式选择
 */
public class ChannelTitleAdapter extends CommonNavigatorAdapter {
    public final WithDrawActivity activity;
    /**
     * Raw list whose elements are cast to WithdrawChannelBean; it is kept by reference, so
     * getCount reflects later changes to it.
     */
    public final List channels;

    public ChannelTitleAdapter(WithDrawActivity activity, List channels) {
        this.activity = activity;
        this.channels = channels;
    }

    @Override
    public int getCount() {
        // Indices handed to getTitleView run from 0 to size minus 1.
        return channels.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_common_page_title, null);
        TextView titleTextView = inflate.findViewById(R.id.pager_title_view);
        // The title is read once, when the view is built; later edits to the bean do not relabel
        // it.
        titleTextView.setText(((WithdrawChannelBean) channels.get(index)).getChannel());
        commonPagerTitleView.setContentView(inflate);

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityWithDrawBinding) activity.binding).magicIndicator.b(index);
                ((ActivityWithDrawBinding) activity.binding).magicIndicator.a(index, 0, 0);

                // index is captured per tab, so each tab writes its own channel's type, and
                // withdrawType is assigned before updateAccountView runs.
                activity.withdrawType = ((WithdrawChannelBean) channels.get(index)).getType();
                activity.updateAccountView(activity.userInfo);
            }
        });

        // b and d are empty, so all restyling happens in a and c.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void a(int index, int totalCount) {
                titleTextView.setTypeface(Typeface.DEFAULT);
                titleTextView.setTextColor(activity.getResources().getColor(R.color.color_666666));
                // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_16));
            }

            @Override
            public void c(int index, int totalCount) {
                titleTextView.setTypeface(Typeface.DEFAULT_BOLD);
                titleTextView.setTextColor(activity.getResources().getColor(R.color.color_E02E24));
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_16));
            }
        });

        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line use the len_20dp width set next rather than the title's
        // width.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineWidth(activity.getResources().getDimension(R.dimen.len_20dp));
        linePagerIndicator.setLineHeight(activity.getResources().getDimension(R.dimen.len_3dp));
        linePagerIndicator.setRoundRadius(activity.getResources().getDimension(R.dimen.len_3dp));
        linePagerIndicator.setYOffset(activity.getResources().getDimension(R.dimen.len_4dp));
        linePagerIndicator.setColors(ContextCompat.getColor(activity, R.color.color_E02E24));
        return linePagerIndicator;
    }
}
