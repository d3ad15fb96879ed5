/*
 * Renders a vertical timeline of logistics messages. Each row gets a shortened time, its content
 * text, dot and line decorations chosen by its position, and a status heading that appears only
 * where the status differs from the row above. The first row is styled as the latest entry, and
 * the last row drops its connecting line.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.LogisticsBean;

import androidx.core.content.ContextCompat;

import java.util.List;

public class LogisticsRecyclerViewAdapter extends BaseQuickAdapter<LogisticsBean.LogisticsMessageData,BaseViewHolder> {

    /**
     * convert sets this to the status of the row whose heading it has just shown.
     */
    public String lastStatus;

    public LogisticsRecyclerViewAdapter(List<LogisticsBean.LogisticsMessageData> data) {
        super(R.layout.item_logistics, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LogisticsBean.LogisticsMessageData item) {
        // getTime must not be null. A 19-character time in yyyy-MM-dd HH:mm:ss form is cut to
        // characters 5 to 15, which is MM-dd HH:mm, so the year and seconds are dropped. Shorter
        // strings show unchanged.
        if (item.getTime().length() >= 19) {
            String time = item.getTime().substring(5,16);
            try {
                // If setting the short text throws, the row falls back to the full time string.
                helper.setText(R.id.tv_date, time);
            } catch (Exception e) {
                helper.setText(R.id.tv_date, item.getTime());
                e.printStackTrace();
            }
        } else {
            helper.setText(R.id.tv_date,item.getTime());
        }
        helper.setText(R.id.tv_content, item.getContent());
        // Position 0 is the newest entry: it gets the big dot, no line above, and highlighted
        // status and date colors.
        if ((helper.getAdapterPosition() == 0)) {
            helper.setVisible(R.id.view_big_point, true);
            helper.setVisible(R.id.view_small_point, false);
            helper.setVisible(R.id.view_top_line,false);
            helper.setTextColor(R.id.tv_status,ContextCompat.getColor(getContext(),
                    R.color.color_B50314));
            helper.setTextColor(R.id.tv_date,ContextCompat.getColor(getContext(),
                    R.color.color_B50314));
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(),
                    R.color.color_666666));

        } else {
            helper.setVisible(R.id.view_big_point, false);
            helper.setVisible(R.id.view_small_point,true);
            helper.setVisible(R.id.view_top_line,true);
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(),
                    R.color.color_999999));
            helper.setTextColor(R.id.tv_date, ContextCompat.getColor(getContext(),
                    R.color.color_999999));
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(),
                    R.color.color_999999));
        }
        // Only the last row hides its bottom line, so the timeline ends at the final entry.
        if (helper.getAdapterPosition() == getData().size()-1) {
            helper.setVisible(R.id.view_line,false);
        } else {
            helper.setVisible(R.id.view_line,true);
        }
        // A heading shows only when the status differs from the row above, whatever the order
        // in which rows are bound. lastStatus keeps the status of the last heading shown.
        int position = helper.getAdapterPosition();
        String previousStatus = position > 0 ? getData().get(position - 1).getStatus() : null;
        // equals is called on the item's status, so that status must not be null. At position 0
        // the previous status is null, so the first row always shows its heading.
        if (!item.getStatus().equals(previousStatus)) {
            lastStatus = item.getStatus();
            helper.setText(R.id.tv_status,item.getStatus());
            helper.setVisible(R.id.tv_status,true);
        } else {
            // The heading is set to gone rather than invisible, so repeated statuses take up no
            // space.
            helper.setGone(R.id.tv_status, true);
            helper.setText(R.id.tv_status,"");
        }
    }
}
