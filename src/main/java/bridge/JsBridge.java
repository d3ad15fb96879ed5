package bridge;

/**
 * The one bridge object shared by the app's web views; GlobalWebView creates it on first use.
 */
public class JsBridge {
    public static volatile JsBridge instance;
}
