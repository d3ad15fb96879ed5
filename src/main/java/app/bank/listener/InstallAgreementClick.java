package app.bank.listener;

import android.content.Intent;
import android.view.View;

import com.fuiou.pay.lib.bank.activity.InstallGetSmsActivity;
import com.fuiou.pay.lib.quickpay.activity.QuickPayWebActivity;

import java.util.Map;

import util.BankCardUtils;

public class InstallAgreementClick implements View.OnClickListener {
    public final InstallGetSmsActivity activity;

    public InstallAgreementClick(InstallGetSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Map<String, String> codeMap = BankCardUtils.codeMap;

        Intent it = new Intent(activity, QuickPayWebActivity.class);
        // Opens the agreement page bundled in the app assets in the in-app web screen. The same
        // page is shown for every bank.
        it.putExtra("url", "file:///android_asset/fyinstallpay/fy_install_agreement.html");
        activity.startActivity(it);
    }
}
