package app.popup.callback;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.evsaro.android.dd.expansion.R;

/**
 * Plain loading dialog shown while a pay order is requested: the "正在加载" layout on a transparent
 * window, not closed by an outside tap.
 */
public class LoadingDialog extends Dialog {
    /** Set while a pay order is being created, when the dialog must stay up until the answer comes. */
    public boolean forceShow;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ios_dialog_loading);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
    }
}
