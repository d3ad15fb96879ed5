package bridge;

import java.util.ArrayList;

/**
 * What a page's JsBridge hands on to its screen. The methods carry the names the page calls on
 * the bridge; a screen overrides the ones it handles and the rest do nothing.
 */
public abstract class H5JsCallback {

    public void aliCodePay(String aliCode) {
    }

    public void appGoBack() {
    }

    public void appShowToast(String info) {
    }

    public void bindBankCardSuccess() {
    }

    public void doImageShow(String imageUrl, ArrayList<String> images) {
    }

    public void finishPage() {
    }

    public int getStatusBarHeight() {
        return 0;
    }

    public void goHomePage() {
    }

    public void hideNav(boolean hide) {
    }

    public void joinEvents(int eventStatus) {
    }

    public void jumpPage(boolean newPage, String url) {
    }

    public void jumpScheme(String schemeUrl, String callBackName) {
    }

    public void jumpWebSite(String url) {
    }

    public void paySuccess() {
    }

    public void setTitle(String title) {
    }

    public void showShareDialog(String backUrl, String wcTitle, String wcDesc, String qqTitle, String qqDesc) {
    }

    public void showShareTextDialog(String backUrl) {
    }

    public void startAuthTools(String params) {
    }

    public void wxHfPay(String wxHfPayOrderId, String wxHfPayPrice) {
    }

    public void wxPay(String wxPay, int alipayFlag) {
    }
}
