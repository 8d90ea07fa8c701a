/*
 * Wraps one OkHttpClient made by the nested Builder; callers get it through getClient. Builder
 * collects maxSize and maxCount, and build turns them into a disk cache and a dispatcher limit,
 * always adding a LogInterceptor.
 */
package net;

import android.content.Context;

import java.io.File;

import app.net.LogInterceptor;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttp client: a disk cache of maxSize bytes in the app cache folder and at
 * most maxCount requests running at once.
 */
public class HttpClient {
    private final OkHttpClient client;

    private HttpClient(OkHttpClient client) {
        this.client = client;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * Both limits start at 0, which build takes as leaving OkHttp's defaults alone.
     */
    public static class Builder {
        private final Context context;
        private long maxSize;
        private int maxCount;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder maxSize(long maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder maxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public HttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new LogInterceptor());
            if (maxSize > 0) {
                // Cache files go in an "http" folder under the app cache directory.
                builder.cache(new Cache(new File(context.getCacheDir(), "http"), maxSize));
            }
            OkHttpClient client = builder.build();
            // Set on the built client's dispatcher; with 0 or less, OkHttp keeps its default of 64
            // concurrent requests.
            if (maxCount > 0) {
                client.dispatcher().setMaxRequests(maxCount);
            }
            // The constructor is private, so build is the only way to get an HttpClient.
            return new HttpClient(client);
        }
    }
}
