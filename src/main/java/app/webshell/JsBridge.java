/*
 * Exposes Java methods to a web page's JavaScript: each method marked @JavascriptInterface becomes
 * callable from script once the object is added to a WebView. Most calls are forwarded unchanged
 * to the H5JsCallback supplied at construction and are dropped when that callback is null. Some
 * calls answer directly: device details as JSON, the params string, login state and whether a
 * package is installed. Image URLs reported through addImage build up in a list, which doImageShow
 * later passes to the callback along with the tapped URL.
 */
package app.webshell;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.evsaro.android.dd.expansion.entity.DeviceInfoBean;
import com.evsaro.common.base.GlobalApplication;

import app.util2.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import bridge.H5JsCallback;
import util.DisplayUtils;

public class JsBridge {

    @JavascriptInterface
    public String getCommonData(String dataType) {
        // Only data type "1" is handled. It returns a JSON array of label/value pairs for the
        // operating system, OS version, screen resolution, language and time zone; any other type
        // returns null.
        if ("1".equals(dataType)) {
            List<DeviceInfoBean> beans = new ArrayList<>();
            beans.add(new DeviceInfoBean("设备操作系统", "Android"));
            // 系统版本
            String systemVersion = Build.VERSION.RELEASE + "";
            beans.add(new DeviceInfoBean("设备系统版本", systemVersion));
            // Reads the activity field, so a non-null activity must have been passed to the
            // constructor.
            DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(activity);
            int[] deviceScreenSize = {metrics.widthPixels, metrics.heightPixels};
            // Width and height are joined by an asterisk; for example, 1080 and 2340 give
            // "1080*2340".
            String screenFps = deviceScreenSize[0] + "*" + deviceScreenSize[1];
            // 设备分辨率
            beans.add(new DeviceInfoBean("屏幕分辨率", screenFps));
            // 设备语言
            Locale locale = null;
            try {
                // From API 24 (N), the first entry of the default LocaleList is used, and older
                // versions use Locale.getDefault. A failure leaves locale null, and the
                // placeholder label is sent instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    locale = LocaleList.getDefault().get(0);
                } else {
                    locale = Locale.getDefault();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String systemLanguage = locale == null ? "未收集" : locale.getLanguage() + "";
            beans.add(new DeviceInfoBean("设备语言", systemLanguage));
            // 设备 时区
            TimeZone timeZone = TimeZone.getDefault();
            // 获取当前时区的显示名称
            String timeZoneDisplayName = timeZone.getDisplayName();
            // Sends the time zone's long display name in the default locale, not its ID.
            beans.add(new DeviceInfoBean("时区", timeZoneDisplayName));
            return new Gson().toJson(beans);
        }
        return null;
    }

    public Activity activity;
    public String params;
    public H5JsCallback callback;
    /**
     * Collects every URL sent by addImage during this bridge's lifetime and is passed whole,
     * alongside the tapped URL, in doImageShow.
     */
    public ArrayList<String> images = new ArrayList<>();

    public JsBridge(Activity activity, String params, H5JsCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.params = params;
        images.clear(); // 创建对象时清空图片列表
    }

    @JavascriptInterface
    public void addImage(String imageUrl) {
        images.add(imageUrl);
        System.out.println(imageUrl + "...");
    }

    @JavascriptInterface
    public void aliCodePay(String aliCode) {
        if (callback != null) {
            callback.aliCodePay(aliCode);
        }
    }

    @JavascriptInterface
    public void appGoBack() {
        if (callback != null) {
            callback.appGoBack();
        }
    }

    @JavascriptInterface
    public void appShowToast(String info) {
        if (callback != null) {
            callback.appShowToast(info);
        }
    }

    @JavascriptInterface
    public void bindBankCardSuccess() {
        if (callback != null) {
            callback.bindBankCardSuccess();
        }
    }

    @JavascriptInterface
    public void doImageShow(String imageUrl) {
        System.out.println("url:" + imageUrl);
        if (callback != null) {
            callback.doImageShow(imageUrl, images);
        }
    }

    @JavascriptInterface
    public void finishPage() {
        if (callback != null) {
            callback.finishPage();
        }
    }

    @JavascriptInterface
    public String getAppUserInfo() {
        System.out.println("getAppUserInfo");
        // Returns the params string given at construction, unchanged.
        return params;
    }

    @JavascriptInterface
    public String getParams() {
        System.out.println("params");

        // Always returns the fixed text "Deprecated".
        return "Deprecated";
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // Unlike the other forwards, this has no null check, so callback must be set before script
        // calls it.
        return callback.getStatusBarHeight();
    }

    @JavascriptInterface
    public void goHomePage() {
        if (callback != null) {
            callback.goHomePage();
        }
    }

    @JavascriptInterface
    public void hideNav(boolean hide) {
        if (callback != null) {
            callback.hideNav(hide);
        }
    }

    @JavascriptInterface
    public boolean isInstallApp(String appPackageName) {
        return isPackageInstalled(appPackageName);
    }

    /**
     * getPackageInfo throws when the package is not installed, which maps to false; a null or
     * empty name also gives false without a lookup.
     */
    public boolean isPackageInstalled(String targetPackage) {
        if (!TextUtils.isEmpty(targetPackage)) {
            try {
                // Uses the application's PackageManager, so it doesn't depend on the activity
                // field.
                PackageManager pm = GlobalApplication.instance.getPackageManager();
                pm.getPackageInfo(targetPackage, 0);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    @JavascriptInterface
    public boolean isInstallZFB() {
        // Checks one fixed package name through the same lookup.
        String targetPackage = "com.eg.android.AlipayGphone";
        return isPackageInstalled(targetPackage);
    }

    @JavascriptInterface
    public boolean isLogin() {
        // Reads the login state from the shared UserSession.
        return UserSession.getInstance().isLoggedIn();
    }

    @JavascriptInterface
    public void joinEvents(int eventStatus) {
        if (callback != null) {
            callback.joinEvents(eventStatus);
        }
    }

    @JavascriptInterface
    public void jsWarningLog(String info) {
        System.out.println(info);
    }

    @JavascriptInterface
    public void jumpPage(boolean newPage, String url) {
        if (callback != null) {
            callback.jumpPage(newPage, url);
        }
    }

    @JavascriptInterface
    public void jumpScheme(String schemeUrl, String callBackName) {
        if (callback != null) {
            callback.jumpScheme(schemeUrl, callBackName);
        }
    }

    @JavascriptInterface
    public void jumpWebSite(String url) {
        if (callback != null) {
            callback.jumpWebSite(url);
        }
    }

    @JavascriptInterface
    public void paySuccess() {
        if (callback != null) {
            callback.paySuccess();
        }
    }

    @JavascriptInterface
    public void setTitle(String title) {
        if (callback != null) {
            callback.setTitle(title);
        }
    }

    @JavascriptInterface
    public void showShareDialog(String backUrl, String wcTitle, String wcDesc, String qqTitle, String qqDesc) {
        if (callback != null) {
            callback.showShareDialog(backUrl, wcTitle, wcDesc, qqTitle, qqDesc);
        }
    }

    @JavascriptInterface
    public void showShareTextDialog(String backUrl) {
        if (callback != null) {
            callback.showShareTextDialog(backUrl);
        }
    }

    @JavascriptInterface
    public void startAuthTools(String params) {
        if (callback != null) {
            callback.startAuthTools(params);
        }
    }

    @JavascriptInterface
    public void wxHfPay(String wxHfPayOrderId, String wxHfPayPrice) {
        if (callback != null) {
            callback.wxHfPay(wxHfPayOrderId, wxHfPayPrice);
        }
    }

    @JavascriptInterface
    public void wxPay(String wxPay, int alipayFlag) {
        if (callback != null) {
            callback.wxPay(wxPay, alipayFlag);
        }
    }

}
