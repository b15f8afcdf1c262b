package com.dalberex.esh.utility;

import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;

import android.content.Context;

import com.dalberex.kems.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;

/**
 * Utility class to create an HTTP client with a custom trust store and
 * a custom host name verifier.
 */
public class SslClientFactory {

    /**
     * If loading the bundled certificate fails, the exception is only printed and the client is
     * still built, without the custom socket factory.
     */
    public static OkHttpClient createClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            SSLContext sslContext = createSslContext(context);
            builder.sslSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only accept the service host and its subdomains, with a certificate issued for that host
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Certificate trust comes from the SSL context, when that was installed.
                return isServiceHost(hostname) && OkHostnameVerifier.INSTANCE.verify(hostname, session);
            }
        });

        return builder.build();
    }

    private static boolean isServiceHost(String hostname) {
        if (hostname == null) {
            return false;
        }
        // Lower-casing with Locale.ROOT keeps the comparison independent of the device locale.
        String host = hostname.toLowerCase(java.util.Locale.ROOT);
        // A fully qualified name ends in a dot, as in "api.schoolportal.example.", so it is
        // stripped before matching.
        if (host.endsWith(".")) {
            host = host.substring(0, host.length() - 1);
        }
        String serviceHost = "api.schoolportal.example";
        // The leading dot in the suffix stops look-alike hosts such as
        // "evilapi.schoolportal.example" from matching.
        return host.equals(serviceHost) || host.endsWith("." + serviceHost);
    }

    /**
     * Load the bundled certificate from the raw resources and create an
     * SSL context that trusts it.
     *
     * @param context
     *            context
     * @return a SSL context
     * @throws IOException
     * @throws KeyManagementException
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     * @throws CertificateException
     */
    private static SSLContext createSslContext(Context context)
            throws IOException, KeyManagementException, KeyStoreException,
            NoSuchAlgorithmException, CertificateException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Certificate ca;
        try (InputStream cert = context.getResources()
                .openRawResource(R.raw.star_dalberex_net)) {
            ca = cf.generateCertificate(cert);
        }

        // Create a KeyStore containing our trusted CAs
        String keyStoreType = KeyStore.getDefaultType();
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        // Loading with null creates an empty in-memory store that can take entries.
        keyStore.load(null, null);
        // Only the bundled certificate is in this store, so only chains ending at it are accepted,
        // not the system CAs.
        keyStore.setCertificateEntry("ca", ca);

        // Create a TrustManager that trusts the CAs in our KeyStore
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(keyStore);

        // Create an SSLContext that uses our TrustManager
        SSLContext context_ssl = SSLContext.getInstance("TLS");
        context_ssl.init(null, tmf.getTrustManagers(), null);
        return context_ssl;
    }
}
