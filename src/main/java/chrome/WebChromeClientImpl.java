package chrome;

import android.webkit.WebChromeClient;

/**
 * Chrome client of the app's web pages (dialogs, progress and titles as the platform handles them).
 */
public class WebChromeClientImpl extends WebChromeClient {
}
