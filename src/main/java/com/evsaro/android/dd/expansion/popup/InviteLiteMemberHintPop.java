/*
 * A member-offer popup whose title joins the app name with the given member label and whose price
 * is the money text plus a unit character. Its open button goes to ActionClickListener with the
 * callback. While it shows, two endless animations run: a pulse on the open button and a rocking
 * tilt on an image. dismiss stops both.
 */
package com.evsaro.android.dd.expansion.popup;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.listener.ActionClickListener;

import com.evsaro.android.dd.expansion.R;

import app.util2.SpanUtils;

import razerdp.basepopup.BasePopupWindow;

public class InviteLiteMemberHintPop extends BasePopupWindow {
    /**
     * Has no methods. The value is only passed along to ActionClickListener.
     */
    public interface OnMemberOpenListener {

    }

    /**
     * The open button: it takes the click listener and the pulse animation.
     */
    public TextView openText;
    public ImageView onlyImage;
    /**
     * Kept in fields so that dismiss can cancel them. Without that, the infinite repeats would
     * keep running after the popup closes.
     */
    public ObjectAnimator scaleAnimator;
    public RotateAnimation rotateAnimation;
    public final static int DEFAULT_VALUE = 0;

    public InviteLiteMemberHintPop(Context context, String member, String money, OnMemberOpenListener callback) {
        super(context, 0, 0);
        setContentView(R.layout.popup_lite_member_hint);
        openText = findViewById(R.id.tv_open);
        onlyImage = findViewById(R.id.iv_only_view);
        TextView title = findViewById(R.id.tv_title);
        TextView price = findViewById(R.id.tv_price);
        // Title reads 开通 + app_name + · + member + 会员. For example, member "VIP" gives
        // 开通<app_name>·VIP会员.
        StringBuilder sb = new StringBuilder().append("开通");
        sb.append(context.getResources().getString(R.string.app_name));
        sb.append("·");
        sb.append(member);
        sb.append("会员");
        title.setText(sb.toString());
        String priceStr = money + "元";
        // The size span covers only the last character, the unit 元. For money "99", priceStr is
        // "99元" with length 3, so font_14 applies to index 2 up to 3 and the digits keep the
        // view's own size.
        SpanUtils.SpanBuilder builder = new SpanUtils.SpanBuilder(priceStr);
        builder.sizes = new int[]{(int) context.getResources().getDimension(R.dimen.font_14)};
        builder.sizeStarts = new int[]{priceStr.length() - 1};
        builder.sizeEnds = new int[]{priceStr.length()};
        price.setText(builder.build());

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        openText.setOnClickListener(new ActionClickListener(this, callback));


        // Scales the button down to 90% and back over 800 ms, and repeats without end.
        PropertyValuesHolder viewScaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.9f, 1.0f);
        PropertyValuesHolder viewScaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.9f, 1.0f);
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(openText, viewScaleX, viewScaleY);
        scaleAnimator.setDuration(800);
        scaleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleAnimator.start();

        // Rotates from -5 to 0 degrees around the view's bottom-left corner (pivot x 0, y 1,
        // relative to itself). Because the repeat mode is REVERSE, it swings back and forth
        // forever.
        rotateAnimation = new RotateAnimation(
                -5,
                0,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(800);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        onlyImage.startAnimation(rotateAnimation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null checks guard against dismiss being called before the constructor has created
        // the animations.
        if (null != scaleAnimator) {
            scaleAnimator.cancel();
        }

        if (null != rotateAnimation) {
            rotateAnimation.cancel();
        }
    }
}
