/*
 * Marquee factory that builds one row per withdrawal entry. Each row inflates the message layout,
 * loads the avatar and shows "nickname，提现了money元" with the amount in white and bold.
 */
package app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.WithdrawUserListEntity;

import image.ImageLoader;
import com.gongwen.marqueen.MarqueeFactory;
import app.util2.SpanUtils;

/**
 * description：滚动消息适配器
 */
public class MarqueeMessageAdapter extends MarqueeFactory {

    public Context context;
    public LayoutInflater inflater;

    @Override
    public View generateMarqueeItemView(Object o) {
        WithdrawUserListEntity.WithdrawUserList entity = (WithdrawUserListEntity.WithdrawUserList) o;
        // Inflated with a null parent, so the marquee view attaches the row itself.
        ConstraintLayout view = (ConstraintLayout) inflater.inflate(R.layout.layout_marquee_message, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
        ImageLoader.loadImage(context,entity.getUser_avatar(),ivAvatar);
        String content = entity.getNickname() + "，提现了" + entity.getMoney() + "元";
        SpanUtils.SpanBuilder builder = new SpanUtils.SpanBuilder(content);
        builder.foregroundColors = new int[]{ContextCompat.getColor(context, R.color.white)};
        // lastIndexOf keeps the start correct even if the nickname itself contains "提现了", because
        // the fixed text comes after it. Example: nickname "A", money 10 gives "A，提现了10元"; "提现了"
        // sits at index 2, so the span starts at 5.
        builder.foregroundStarts = new int[]{content.lastIndexOf("提现了") + 3};
        // Length minus one is the index of the trailing "元"; in the example that end is 7, so the
        // span covers only "10".
        builder.foregroundEnds = new int[]{content.length() - 1};
        builder.boldStarts = new int[]{content.lastIndexOf("提现了") + 3};
        builder.boldEnds = new int[]{content.length() - 1};
        tvContent.setText(builder.build());
        return view;
    }

    public MarqueeMessageAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

}
