/*
 * X509TrustManager that forwards client and server certificate checks to the platform's default
 * trust manager, looked up once at construction; the application argument is unused. If no default
 * X509 manager can be obtained, both checks throw CertificateException and no issuers are
 * reported.
 */
package net.dorvevan;

import com.evsaro.android.dd.expansion.app.BaseApplication;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks certificates against the platform's default trust store.
 */
public class SystemTrustManager implements X509TrustManager {
    private final X509TrustManager delegate;

    public SystemTrustManager(BaseApplication application) {
        delegate = defaultTrustManager();
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager returned is used and any others are skipped; if there is
            // none, null is returned.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // no default trust store: every certificate is rejected
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Testing for null here turns a missing delegate into a CertificateException rather than a
        // NullPointerException.
        if (delegate == null) {
            throw new CertificateException("No default trust manager");
        }
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (delegate == null) {
            throw new CertificateException("No default trust manager");
        }
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // An empty array, never null, is returned when there is no delegate.
        return delegate == null ? new X509Certificate[0] : delegate.getAcceptedIssuers();
    }
}
