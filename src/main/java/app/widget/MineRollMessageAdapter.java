/*
 * Marquee factory for the roll notices on the mine page. Each row shows the avatar and the notice
 * text. The part after the last "赚" is drawn in the color_E20000 color with the app's DIN medium
 * font.
 */
package app.widget;

import android.content.Context;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.entity.MineRollDataEntity;

import image.ImageLoader;
import com.gongwen.marqueen.MarqueeFactory;
import span.CustomTypefaceSpan;
import app.util2.SpanUtils;

/**
 * description：我的滚动通告适配器
 */
public class MineRollMessageAdapter extends MarqueeFactory {

    public Context context;
    public LayoutInflater inflater;

    @Override
    public View generateMarqueeItemView(Object o) {
        MineRollDataEntity.MineRollDataList entity = (MineRollDataEntity.MineRollDataList) o;
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.layout_marquee_mine_message, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
        ImageLoader.loadImage(context,entity.getAvatar(),ivAvatar);
        String content = entity.getContent();
        // With no "赚" in the text, lastIndexOf gives -1, so min becomes 0 and the styling starts
        // at the first character. Example: "X赚12元" has "赚" at 1, so min is 2.
        int min = content.lastIndexOf("赚") + 1;
        SpanUtils.SpanBuilder builder = new SpanUtils.SpanBuilder(content);
        builder.foregroundColors = new int[]{ContextCompat.getColor(context, R.color.color_E20000)};
        builder.foregroundStarts = new int[]{min};
        // The end is the index of the last character; for "X赚12元" that is 4, so both spans cover
        // "12".
        builder.foregroundEnds = new int[]{content.length() - 1};
        // The font is read from the shared application instance, so that instance and its font
        // must already be set up.
        builder.typefaceSpans = new TypefaceSpan[]{new CustomTypefaceSpan("", BaseApplication.instance2.dinMediumFont)};
        builder.typefaceStarts = new int[]{min};
        builder.typefaceEnds = new int[]{content.length() - 1};
        tvContent.setText(builder.build());
        return view;
    }

    public MineRollMessageAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

}
