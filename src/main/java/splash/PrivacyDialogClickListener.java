/*
 * Handles both buttons of the splash screen's privacy dialog, chosen by the type passed in: 0
 * accepts, any other value declines. Accepting persists consent, initialises the SDKs and
 * schedules the next step on a handler. Declining uses the activity's isHandled flag as two-tap
 * state: the first tap only changes the dialog's text, and the second leaves.
 */
package splash;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Handler;
import android.view.View;

import app.util2.MmkvStore;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.module.home.SplashActivity;
import com.evsaro.android.dd.expansion.popup.SystemMessageWithTitlePopup;

import razerdp.basepopup.BasePopupWindow;

public final class PrivacyDialogClickListener implements View.OnClickListener {
    public final SystemMessageWithTitlePopup popup;
    public final int type;
    public final SplashActivity splashActivity;

    public PrivacyDialogClickListener(SplashActivity splashActivity, SystemMessageWithTitlePopup systemMessageWithTitlePopup, int n) {
        this.type = n;
        this.splashActivity = splashActivity;
        this.popup = systemMessageWithTitlePopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Agreed: store the consent, initialise the SDKs and continue
                SplashActivity splashActivity = this.splashActivity;
                BasePopupWindow popupWindow = this.popup;
                // Consent is stored before initSdks runs, so the flag is already persisted when
                // the SDKs start.
                MmkvStore.getInstance().put("user_agree_privacy", Boolean.TRUE);
                BaseApplication.instance2.initSdks();
                popupWindow.dismiss();
                // new Handler() binds to the clicking thread's looper; after 500 ms
                // SplashDelayRunnable either navigates or only sets isResumed, depending on that
                // flag.
                new Handler().postDelayed(new SplashDelayRunnable(splashActivity), 500L);
                return;
            }
            default: {
                // Declined: the first tap shows a hint, the second one opens the basic mode
                SplashActivity splashActivity = this.splashActivity;
                SystemMessageWithTitlePopup systemMessageWithTitlePopup = this.popup;
                // Second decline: the first tap set the flag, so the dialog closes, the route
                // opens with base_mode true and the splash activity finishes.
                if (splashActivity.isHandled) {
                    systemMessageWithTitlePopup.dismiss();
                    ARouter.getInstance().build("/subject/detail").withBoolean("base_mode", true).navigation();
                    splashActivity.finish();
                    return;
                }
                splashActivity.isHandled = true;
                String hint = splashActivity.getString(R.string.do_not_agree_and_quit_hint);
                systemMessageWithTitlePopup.cancelButton.setText(hint);
                String message = "    \u82e5\u60a8\u4e0d\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\uff0c\u60a8\u53ef\u4ee5\u9009\u62e9\u4f7f\u7528\u57fa\u672c\u529f\u80fd\u6a21\u5f0f\u3002\u57fa\u672c\u529f\u80fd\u6a21\u5f0f\u4e0b\uff0c\u6211\u4eec\u4f1a\u83b7\u53d6\u8054\u7f51\u6743\u9650\u3002\u57fa\u672c\u529f\u80fd\u6a21\u5f0f\u4ec5\u652f\u6301\u67e5\u770b\u793e\u533a\u6587\u7ae0\u7b49\u90e8\u5206\u529f\u80fd\u3002\u4e3a\u4e86\u60a8\u80fd\u591f\u4f53\u9a8c\u66f4\u591a\u7684\u670d\u52a1\uff0c\u6211\u4eec\u5efa\u8bae\u60a8\u70b9\u51fb\u540c\u610f\u9690\u79c1\u653f\u7b56\u5e76\u7ee7\u7eed\u4f7f\u7528\u6211\u4eec\u5b8c\u6574\u7684\u670d\u52a1\u3002";
                // The message is replaced with a fixed text rendered through setMessageWithLinks.
                // The dialog stays open for the next tap.
                systemMessageWithTitlePopup.setMessageWithLinks(message, 2);
                return;
            }
        }
    }
}
