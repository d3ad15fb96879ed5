package net.dorvevan;

import com.evsaro.android.dd.expansion.app.BaseApplication;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Checks host names with the platform's default verifier.
 */
public class SystemHostnameVerifier implements HostnameVerifier {
    // taken at construction so that installing this verifier as default cannot recurse
    private final HostnameVerifier delegate = HttpsURLConnection.getDefaultHostnameVerifier();

    public SystemHostnameVerifier(BaseApplication application) {}

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The decision comes wholly from the default verifier captured at construction. A default
        // installed later is not consulted.
        return delegate.verify(hostname, session);
    }
}
