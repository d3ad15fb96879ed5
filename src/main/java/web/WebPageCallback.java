package web;

/**
 * A page that hosts a web view (WebViewFragment); the web view client reports the page's load
 * progress to it.
 */
public interface WebPageCallback {
}
