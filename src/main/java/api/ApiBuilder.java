/*
 * Produces one API service per call to build(): each call makes a fresh OkHttpClient with its own
 * timeouts and interceptors, and a fresh Retrofit instance on it.
 */
package api;

import com.jaltevel.zhiying.utils.net.URLs;

import java.util.concurrent.TimeUnit;

import app.chat.HeaderInterceptor;
import app.net.LogInterceptor;
import app.net.ZhiyingApi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service for one base url: OkHttp with the log and the app headers,
 * the Gson converter, and the RxJava2 call adapter for the Observable methods (the suspend
 * methods need no adapter). The base url goes through URLs.resolve, so the zhiying.server
 * setting points it at another server.
 */
public class ApiBuilder {
    private final String url;
    private final int timeout;

    public ApiBuilder(String url) {
        // The default is read here, when the builder is constructed, so a later DefaultTimeout
        // change does not reach this builder.
        this(url, DefaultTimeout.instance().getTimeout());
    }

    /**
     * @param timeout connect, read and write timeout in seconds
     */
    public ApiBuilder(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public ZhiyingApi build() {
        // callTimeout is read from GlobalTimeout each time build() runs, and OkHttp treats 0 as no
        // overall limit. LogInterceptor is an application interceptor and sees each call once,
        // while HeaderInterceptor runs on every network attempt, such as after a redirect.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .callTimeout(GlobalTimeout.instance().getTimeout(), TimeUnit.SECONDS)
                .addInterceptor(new LogInterceptor())
                .addNetworkInterceptor(new HeaderInterceptor());
        // Retrofit rejects a base url that does not end in a slash, so the resolved url needs one.
        return new Retrofit.Builder()
                .baseUrl(URLs.resolve(url))
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ZhiyingApi.class);
    }
}
