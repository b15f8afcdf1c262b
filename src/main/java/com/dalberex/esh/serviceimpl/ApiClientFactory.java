/*
 * Builds Retrofit instances that turn the ApiService declarations into HTTP calls, each with a
 * lenient Gson converter and one of several OkHttp clients. createRetrofit uses a client from
 * createClientBuilder with 60-second timeouts. The context variants take their client from
 * SslClientFactory. The header variants add an interceptor that copies the given headers onto
 * every outgoing request. Every factory method stores its result in the shared static retrofit
 * field before returning it, so that field holds whichever instance was built last.
 */
package com.dalberex.esh.serviceimpl;

import android.content.Context;

import com.dalberex.esh.utility.SslClientFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientFactory {

    /**
     * Shared by every factory method and replaced on each call. For example, after
     * createRetrofitWithHeaders and then createRetrofit, it holds the instance without headers.
     */
    static Retrofit retrofit = null;

    /**
     * Returns an unbuilt builder so callers can add timeouts and interceptors before build(). TLS
     * uses the platform's default trust managers, and hostname checks are delegated to
     * HttpsURLConnection's default verifier.
     */
    private static OkHttpClient.Builder createClientBuilder() {
        try {
            // Certificates are checked against the platform's default trust store
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp takes the trust manager together with the socket factory. The cast assumes
            // the first manager is an X509TrustManager, and a ClassCastException here is wrapped
            // like the other failures below.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });
            return builder;
        } catch (Exception e) {
            // Checked failures, such as a missing algorithm or a key store or key management
            // error, become unchecked, so createRetrofit throws instead of returning a client.
            throw new RuntimeException(e);
        }
    }
    /**
     * Builds a client whose only added interceptor copies every entry of headers onto each
     * request, and createRetrofitWithHeadersAndContext relies on that through
     * interceptors().get(0). The map is read on every request rather than copied, so later changes
     * to it appear in later calls. Timeouts stay at OkHttp's defaults.
     */
    private static OkHttpClient buildHeaderClient(final Map<String, String> headers) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder aBuilder = new OkHttpClient.Builder();
        aBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                //Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder();

                for (Map.Entry<String, String> pair : headers.entrySet()) {
                    String entryKey = pair.getKey();
                    String entryValue = pair.getValue();
                    // addHeader appends rather than replaces. If the request already has an Accept
                    // header and the map maps Accept to another value, the sent request carries
                    // both.
                    requestBuilder.addHeader(entryKey, entryValue);
                }


                // Keeps the original HTTP verb and body on the rebuilt request.
                requestBuilder.method(original.method(), original.body());

                return chain.proceed(requestBuilder.build());
            }
        });
        return aBuilder.build();
    }

    /**
     * Retrofit requires the base URL to end with a slash. With a base ending in /api/, the path
     * auth.php resolves to /api/auth.php under it. Lenient Gson also accepts some malformed JSON,
     * such as unquoted names.
     */
    public static Retrofit createRetrofit(String BaseUrl){
        Gson gson = new GsonBuilder()
        .setLenient()
        .create();
        // Connect, read and write each wait up to 60 seconds before the call fails.
        OkHttpClient client = createClientBuilder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                        Request original = chain.request();
                        Response response = chain.proceed(original.newBuilder().build());
                        return response;
                        }
                        })
                            .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
        return retrofit;
    }
    /**
     * Uses the same converter as createRetrofit, but the client, including its TLS and timeout
     * settings, is whatever SslClientFactory.createClient builds for this context.
     */
    public static Retrofit createRetrofitWithContext(String BaseUrl, Context context) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(SslClientFactory.createClient(context))
                .build();
        return retrofit;
    }

    /**
     * This path uses neither createClientBuilder nor a write timeout. With non-null headers, the
     * client keeps OkHttp's default timeouts. With null headers, it gets 60-second connect and
     * read timeouts and adds no headers.
     */
    public static Retrofit createRetrofitWithHeaders(Map<String, String> headers,String BaseUrl) {
        Gson gson =
                new GsonBuilder()
                        .setLenient()
                        .create();
        OkHttpClient client;
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl( BaseUrl);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        if(headers != null){
            client = buildHeaderClient(headers);
        }else{
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder aBuilder = new OkHttpClient.Builder();
            aBuilder.readTimeout(60, TimeUnit.SECONDS);
            aBuilder.connectTimeout(60, TimeUnit.SECONDS);
            client = aBuilder.build();
        }
        retrofitBuilder.client(client);
        retrofit = retrofitBuilder.build();
        return retrofit;
    }

    /**
     * The client comes from SslClientFactory; a non-null map adds its headers to every request.
     */
    public static Retrofit createRetrofitWithHeadersAndContext(Map<String, String> headers,String BaseUrl,Context context) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl( BaseUrl);
        OkHttpClient client = SslClientFactory.createClient(context);
        if (headers != null) {
            // Index 0 is the header interceptor, the only one buildHeaderClient adds. It is
            // appended after any interceptors the SSL client already has, and the temporary client
            // is then discarded.
            client = client.newBuilder().addInterceptor(buildHeaderClient(headers).interceptors().get(0)).build();
        }
        retrofitBuilder.client(client);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofit = retrofitBuilder.build();
        return retrofit;
    }
}
