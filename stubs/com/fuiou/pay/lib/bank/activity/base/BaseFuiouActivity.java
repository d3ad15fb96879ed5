// Stand-in for the Fuiou pay SDK (not served): base of the SDK pages: page stack, back, and a plain layout built in code.
package com.fuiou.pay.lib.bank.activity.base;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.fuiou.pay.utils.ActivityManager;

import app.pay.click.FuiouActivityClickListener;

public class BaseFuiouActivity extends Activity {

    /** The page's root, a vertical list under the title bar. */
    protected LinearLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        a();
    }

    /** Back: leaves this page. */
    public void a() {
        finish();
    }

    /** Sets the page: a title bar whose back button gets the given listener (null: a()), then the returned list. */
    protected LinearLayout page(String title, View.OnClickListener back) {
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = row(root);
        text(bar, "返回").setOnClickListener(back != null ? back : new FuiouActivityClickListener(this));
        text(bar, title);
        setContentView(root);
        return root;
    }

    protected LinearLayout row(ViewGroup parent) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        parent.addView(row);
        return row;
    }

    protected LinearLayout column(ViewGroup parent) {
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        parent.addView(column);
        return column;
    }

    protected TextView text(ViewGroup parent, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setPadding(16, 16, 16, 16);
        parent.addView(view);
        return view;
    }

    protected EditText input(ViewGroup parent, String hint, int inputType) {
        EditText view = new EditText(this);
        view.setHint(hint);
        view.setInputType(inputType);
        parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return view;
    }

    protected EditText input(ViewGroup parent, String hint) {
        return input(parent, hint, InputType.TYPE_CLASS_TEXT);
    }

    protected Button button(ViewGroup parent, String text, View.OnClickListener listener) {
        Button view = new Button(this);
        view.setText(text);
        view.setOnClickListener(listener);
        parent.addView(view);
        return view;
    }

    protected ImageView image(ViewGroup parent, int resId) {
        ImageView view = new ImageView(this);
        if (resId != 0) {
            view.setImageResource(resId);
        }
        parent.addView(view);
        return view;
    }

    /** The agreement check icon, unchecked. */
    protected ImageView check(ViewGroup parent) {
        return image(parent, android.R.drawable.checkbox_off_background);
    }

    /**
     * One step of an SMS countdown on button: shows the seconds left and posts the next step (message 1) in a second,
     * or enables the button again at 0. Returns the seconds left after this step.
     */
    protected long countdown(TextView button, long secondsLeft, Handler handler) {
        if (secondsLeft > 0) {
            button.setText(secondsLeft + "s");
            handler.sendEmptyMessageDelayed(1, 1000);
            return secondsLeft - 1;
        }
        button.setEnabled(true);
        button.setText("获取验证码");
        return 0;
    }

    /** Loads a bank logo into view, reporting to the page's image load listener. */
    protected void loadImage(String url, ImageView view, RequestListener<Drawable> listener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(this).load(url).listener(listener).into(view);
    }
}
