package browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;

/**
 * 确认 in the "open in an outside browser?" popup: closes the popup and hands the url to the
 * system browser. With no app to open it, nothing more happens.
 */
public class BrowserConfirmClickListener implements View.OnClickListener {
    public final Context context;
    public final String url;
    public final SystemMessageCommonPopup popup;

    public BrowserConfirmClickListener(Context context, String url, SystemMessageCommonPopup popup) {
        this.context = context;
        this.url = url;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
