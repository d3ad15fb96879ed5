/*
 * Binds each withdrawal record to an item_withdraw_record row and supports load-more through
 * LoadMoreModule. convert sets the title and date and draws the amount with a smaller currency
 * sign. It then fills the payee line from pay_type and styles the status badge from status. For
 * successful records the payee text is written twice. The pay_type block before the status check
 * sets a default, and the success branch overwrites it for pay types "2" and "3", so the order of
 * the two blocks matters.
 */
package com.evsaro.android.dd.expansion.module.home.mine.withdraw.adapter;

import image.ImageLoader;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.WithdrawRecordEntity;

import androidx.core.content.ContextCompat;

import app.util2.SpanUtils;

import java.util.List;

public class WithDrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordEntity.WithdrawRecord, BaseViewHolder> implements LoadMoreModule {

    public WithDrawRecordAdapter(List<WithdrawRecordEntity.WithdrawRecord> data) {
        super(R.layout.item_withdraw_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawRecordEntity.WithdrawRecord item) {
        WithdrawRecordEntity.WithdrawRecord record = (WithdrawRecordEntity.WithdrawRecord) item;
        helper.setText(R.id.tv_title, record.getApp_content());
        helper.setText(R.id.tv_date, record.getAddtime());
        String money = "¥" + record.getMoney();
        // The currency sign (first character) is drawn at the smaller font size
        SpanUtils.SpanBuilder spanBuilder = new SpanUtils.SpanBuilder(money);
        // getDimension returns pixels, truncated to int. Range 0 to 1 shrinks only the "¥": for
        // money "12.50" the text is "¥12.50" and only index 0 is smaller.
        spanBuilder.sizes = new int[]{(int) getContext().getResources().getDimension(R.dimen.font_12)};
        spanBuilder.starts = new int[]{0};
        spanBuilder.ends = new int[]{1};
        helper.setText(R.id.tv_money, spanBuilder.build());
        // Pay type "1" shows the user name and phone; every other pay type starts with an empty
        // payee line. The avatar is hidden in both cases because rows are recycled and could still
        // show an earlier row's avatar.
        if ("1".equals(record.getPay_type())) {
            helper.setText(R.id.tv_user_info_title, "收款账户:");
            helper.setText(R.id.tv_user_info, record.getUser_name() + " " + record.getPhone());
            helper.setGone(R.id.iv_avatar, true);
        } else {
            helper.setText(R.id.tv_user_info_title, "");
            helper.setText(R.id.tv_user_info, "");
            helper.setGone(R.id.iv_avatar, true);
        }
        // Status "2" shows success, "1" under review and "3" failure. Any other value only hides
        // the reason box and leaves the badge text, color and background as the recycled row had
        // them.
        if ("2".equals(record.getStatus())) {
            helper.setGone(R.id.cl_reason, true);
            // Literal color int for the badge text; each known status sets its own color and
            // background, so a recycled row does not keep the old style.
            helper.setTextColor(R.id.tv_status, -9093343);
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_corne6_f3e8df);
            helper.setText(R.id.tv_status, "成功");
            if ("2".equals(record.getPay_type())) {
                helper.setText(R.id.tv_user_info_title, "收款账户:");
                helper.setVisible(R.id.iv_avatar, true);
                // The avatar is made visible and loaded only for successful pay type "2" records.
                ImageLoader.load(getContext(), record.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
                helper.setText(R.id.tv_user_info, record.getUser_name());
            } else if ("3".equals(record.getPay_type())) {
                helper.setText(R.id.tv_user_info_title, "收款银行:");
                helper.setGone(R.id.iv_avatar, true);
                // Keeps the last four characters of card_id, which must be non-null and at least
                // four characters long or substring throws. Example: "6222021234" gives "1234",
                // shown as card_name followed by " (****1234)".
                String cardId = record.getCard_id().substring(record.getCard_id().length() - 4);
                helper.setText(R.id.tv_user_info, record.getCard_name() + " (" + "****" + cardId + ")");
            }
        } else if ("1".equals(record.getStatus())) {
            helper.setText(R.id.tv_status, "审核中");
            helper.setGone(R.id.cl_reason, true);
            helper.setTextColor(R.id.tv_status, -9669124);
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_corne6_eff0ff);
        } else if ("3".equals(record.getStatus())) {
            // A null or empty refuse_msg falls back to an empty reason instead of setting null
            // text.
            String reason = "";
            if (!TextUtils.isEmpty(record.getRefuse_msg())) {
                reason = record.getRefuse_msg();
            }
            helper.setText(R.id.tv_status, "失败");
            helper.setText(R.id.tv_reason, reason);
            // The reason box is shown only for failed records; every other branch hides it.
            helper.setVisible(R.id.cl_reason, true);
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color_666666));
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_corne6_f4f4f4);
        } else {
            helper.setGone(R.id.cl_reason, true);
        }
    }
}
