/*
 * Sends one file to a URL as a multipart form POST and reports the outcome through a single
 * UploadCallback held by the instance. Each upload method builds its own form, Authorization
 * header and OkHttpClient, then enqueues the call. OkHttp answers on a background thread, and
 * every reply path posts to a Handler on the main looper. That posted code calls onSuccess or
 * onError, then onComplete. Errors thrown while the request is being built are caught and sent to
 * the callback at once, on the calling thread. The four upload methods differ in MIME type, form
 * field key, timeouts, error text and null-file handling.
 */
package app.date;

import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.jaltevel.zhiying.base.App;
import com.jaltevel.zhiying.entity.User;
import com.luck.picture.lib2.utils.MediaUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.chat.HeaderInterceptor;
import app.net.LogInterceptor;
import app.net.UrlRewriteInterceptor;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadClient {

    /**
     * Shared by every upload started on this instance. The posted runnables read it when they run,
     * not when the upload starts, so a callback swapped in by setCallback before a reply arrives
     * receives that reply, and one cleared to null silences it.
     */
    public UploadCallback callback;

    /**
     * 获取回调
     *
     * @param client
     */
    public static UploadCallback getCallback(UploadClient client) {
        // Reads the field at call time; the anonymous Callback classes go through here so each
        // main-thread runnable sees whatever callback is current when it runs.
        return client.callback;
    }

    /**
     * 设置回调
     *
     * @param callback
     */
    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    /** The reply body as text, or null once a failed read has gone to the callback's onFailure. */
    private static String readBody(Call call, Response response, Callback callback) {
        try {
            return response.body().string();
        } catch (IOException e) {
            // Callers pass their own anonymous Callback, so a body that cannot be read follows the
            // same route as a network failure: onError and onComplete posted to the main thread.
            callback.onFailure(call, e);
            return null;
        }
    }

    // 上传文件，type 为文件的 MIME 类型
    public void uploadFile(String url, File file, String formField, String type) {
        // formField is the form field key, not the name of the file; the part's file name is always
        // file.getName(). A null file leaves the form with no parts, MultipartBody.Builder.build()
        // then throws IllegalStateException, and the catch block reports it.
        try {
            // Taken before the request is built, so the logged duration covers building, sending
            // and reading the body, up to the moment the success runnable runs.
            long startTime = System.currentTimeMillis();
            AppLog.d("startTime=" + startTime);
            // Bound to the main looper so posted runnables run on the UI thread, even though
            // OkHttp calls onFailure and onResponse on its own threads.
            Handler handler = new Handler(App.getApp().getMainLooper());
            // The caller's type string becomes the Content-Type of the file part only.
            MediaType MEDIA_TYPE = MediaType.parse(type);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (file != null) {
                // MediaType.parse() 里面是上传的文件类型。
                RequestBody body = RequestBody.create(MEDIA_TYPE, file);
                String UploadFileName = file.getName();
                // 参数分别为， 请求key ，文件名称 ， RequestBody
                builder.addFormDataPart(formField, UploadFileName, body);
            }
            LogUtils.e("upload", " url : " + url);
            MultipartBody requestBody = builder.build();
            // The token of the User stored under "user" goes in the Authorization header; with no
            // stored user the header is sent with an empty value.
            User user = (User) SPUtil.loadObject(App.getApp(), "user");
            //构建请求
            Request request = new Request.Builder().addHeader("Authorization", user != null ? user.getTokenValue() : "")
                    .url(url)//地址
                    .post(requestBody)//添加请求体
                    .build();
            // 1500 seconds is 25 minutes for each of connect, read, write and the whole call.
            // HeaderInterceptor runs as a network interceptor, after UrlRewriteInterceptor and
            // then LogInterceptor, which OkHttp runs as application interceptors.
            OkHttpClient.Builder builder1 = new OkHttpClient.Builder()
                    .connectTimeout(1500, TimeUnit.SECONDS)
                    .readTimeout(1500, TimeUnit.SECONDS)
                    .writeTimeout(1500, TimeUnit.SECONDS)
                    .callTimeout(1500, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new HeaderInterceptor())
                    .addInterceptor(new UrlRewriteInterceptor())
                    .addInterceptor(new LogInterceptor())
            ;
            // enqueue returns at once; uploadFile ends before any callback method runs.
            OkHttpClient client = builder1.build();
            //发送请求获取响应
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // The error is reported on the main thread; the log line below runs on
                    // OkHttp's thread and may come first.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (getCallback(UploadClient.this) != null) {
                                getCallback(UploadClient.this).onError(e.getMessage());
                                getCallback(UploadClient.this).onComplete();
                            }
                        }
                    });
                    AppLog.d("上传失败" + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // isSuccessful covers status codes 200 to 299; anything else, such as 401 or
                    // 500, takes the error branch without reading the body.
                    if (response != null && response.isSuccessful()) {//回调的方法执行在子线程。
                        String res = readBody(call, response, this);
                        // Null means readBody has already posted onError and onComplete through
                        // onFailure, so nothing more is sent.
                        if (res == null) return;
                        LogUtils.e("upload", " res : " + res);
                        // The body is read here on the background thread; only the callback calls
                        // move to the main thread.
                        handler.post(() -> onSuccess(res, startTime));

                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (getCallback(UploadClient.this) != null) {
                                    // The status code and reason phrase are appended with no
                                    // separator, e.g. a 404 with "Not Found" gives "未知错误404Not
                                    // Found".
                                    getCallback(UploadClient.this).onError("未知错误" + response.code() + response.message());
                                    getCallback(UploadClient.this).onComplete();
                                    AppLog.d("上传失败");
                                }
                            }
                        });
                    }
                }

                // Runs on the main thread. Elapsed time and body are logged only when a callback
                // is set.
                private void onSuccess(String res, long startTime) {
                    if (getCallback(UploadClient.this) != null) {
                        getCallback(UploadClient.this).onSuccess(res);
                        getCallback(UploadClient.this).onComplete();
                        long endTime = System.currentTimeMillis();
                        // For example, startTime 1000 and endTime 4500 log "上传耗时::3500", in
                        // milliseconds.
                        AppLog.d("上传耗时::" + (endTime - startTime));
                        AppLog.d("返回的值>>>" + res);
                    }
                }
            });
        } catch (Exception e) {
            // Catches errors thrown while building or enqueuing, such as a malformed URL or the
            // empty form from a null file. These go to the field directly, on the caller's thread
            // rather than the main thread, with the exception's message, which may be null.
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.getMessage());
                callback.onComplete();
            }
        }
    }

    //上传图片
    public void uploadImage(String url, File file) {
        try {
            // Same flow as uploadFile, but the type is always "image/jpeg", the form key is always
            // "filename" and every timeout is 30 seconds.
            long startTime = System.currentTimeMillis();
            AppLog.d("startTime=" + startTime);
            Handler handler = new Handler(App.getApp().getMainLooper());
            MediaType MEDIA_TYPE = MediaType.parse("image/jpeg");
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // As in uploadFile, a null file leaves the form empty, and build() then throws into
            // the catch block below.
            if (file != null) {
                // MediaType.parse() 里面是上传的文件类型。
                RequestBody body = RequestBody.create(MEDIA_TYPE, file);
                String UploadFileName = file.getName();
                // 参数分别为， 请求key ，文件名称 ， RequestBody
                builder.addFormDataPart("filename", UploadFileName, body);
            }
            LogUtils.e("upload", " url : " + url);
            MultipartBody requestBody = builder.build();
            User user = (User) SPUtil.loadObject(App.getApp(), "user");
            //构建请求
            Request request = new Request.Builder()
                    .addHeader("Authorization", user != null ? user.getTokenValue() : "")
                    .url(url)//地址
                    .post(requestBody)//添加请求体
                    .build();
            // 30 seconds each for connect, read, write and the whole call, so a large image on a
            // slow link fails sooner than uploads that use 1500.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .callTimeout(30, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new HeaderInterceptor())
                    .addInterceptor(new UrlRewriteInterceptor())
                    .addInterceptor(new LogInterceptor()).build();
            //发送请求获取响应
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (getCallback(UploadClient.this) != null) {
                                getCallback(UploadClient.this).onError(e.getMessage());
                                getCallback(UploadClient.this).onComplete();
                            }
                        }
                    });
                    AppLog.d("上传失败" + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response != null && response.isSuccessful()) {//回调的方法执行在子线程。
                        String res = readBody(call, response, this);
                        if (res == null) return;
                        LogUtils.e("upload", " res : " + res);
                        handler.post(() -> onSuccess(res, startTime));

                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (getCallback(UploadClient.this) != null) {
                                    getCallback(UploadClient.this).onError("未知错误" + response.code() + response.message());
                                    getCallback(UploadClient.this).onComplete();
                                    AppLog.d("上传失败");
                                }
                            }
                        });
                    }
                }

                private void onSuccess(String res, long startTime) {
                    if (getCallback(UploadClient.this) != null) {
                        getCallback(UploadClient.this).onSuccess(res);
                        getCallback(UploadClient.this).onComplete();
                        long endTime = System.currentTimeMillis();
                        AppLog.d("上传耗时::" + (endTime - startTime));
                        AppLog.d("返回的值>>>" + res);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.getMessage());
                callback.onComplete();
            }
        }
    }

    //上传图片
    public void uploadNamedImage(String url, File file, String name) {
        try {
            // Same as uploadImage except that the form field key comes from name; the part's file
            // name is still file.getName().
            long startTime = System.currentTimeMillis();
            AppLog.d("startTime=" + startTime);
            Handler handler = new Handler(App.getApp().getMainLooper());
            MediaType MEDIA_TYPE = MediaType.parse("image/jpeg");
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (file != null) {
                // MediaType.parse() 里面是上传的文件类型。
                RequestBody body = RequestBody.create(MEDIA_TYPE, file);
                // A null name is passed straight to addFormDataPart; any exception it throws lands
                // in the catch block below.
                String UploadFileName = file.getName();
                // 参数分别为， 请求key ，文件名称 ， RequestBody
                builder.addFormDataPart(name, UploadFileName, body);
            }
            LogUtils.e("upload", " url : " + url);
            MultipartBody requestBody = builder.build();
            User user = (User) SPUtil.loadObject(App.getApp(), "user");
            //构建请求
            Request request = new Request.Builder().addHeader("Authorization", user != null ? user.getTokenValue() : "")
                    .url(url)//地址
                    .post(requestBody)//添加请求体
                    .build();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .callTimeout(30, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new HeaderInterceptor())
                    .addInterceptor(new UrlRewriteInterceptor())
                    .addInterceptor(new LogInterceptor()).build();
            //发送请求获取响应
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (getCallback(UploadClient.this) != null) {
                                getCallback(UploadClient.this).onError(e.getMessage());
                                getCallback(UploadClient.this).onComplete();
                            }
                        }
                    });
                    AppLog.d("上传失败" + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response != null && response.isSuccessful()) {//回调的方法执行在子线程。
                        String res = readBody(call, response, this);
                        if (res == null) return;
                        LogUtils.e("upload", " res : " + res);
                        handler.post(() -> onSuccess(res, startTime));

                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (getCallback(UploadClient.this) != null) {
                                    getCallback(UploadClient.this).onError("未知错误" + response.code() + response.message());
                                    getCallback(UploadClient.this).onComplete();
                                    AppLog.d("上传失败");
                                }
                            }
                        });
                    }
                }

                private void onSuccess(String res, long startTime) {
                    if (getCallback(UploadClient.this) != null) {
                        getCallback(UploadClient.this).onSuccess(res);
                        getCallback(UploadClient.this).onComplete();
                        long endTime = System.currentTimeMillis();
                        AppLog.d("上传耗时::" + (endTime - startTime));
                        AppLog.d("返回的值>>>" + res);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.getMessage());
                callback.onComplete();
            }
        }
    }

    //上传视频
    public void uploadVideo(String url, File file, String type) {
        try {
            // Uses the same 1500-second client setup as uploadFile, with the form key fixed to
            // "file".
            long startTime = System.currentTimeMillis();
            AppLog.d("startTime=" + startTime);
            Handler handler = new Handler(App.getApp().getMainLooper());
            // A null or empty type falls back to the value MediaUtils.INSTANCE.ofMP4() returns.
            if (TextUtils.isEmpty(type)) {
                type = MediaUtils.INSTANCE.ofMP4();
            }
            MediaType MEDIA_TYPE = MediaType.parse(type);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // There is no null check here, so a null file throws NullPointerException on this
            // line, and the catch block reports it synchronously.
            String UploadFileName = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("file", UploadFileName, RequestBody.create(MEDIA_TYPE, file));
            LogUtils.e("upload", " url : " + url);
            MultipartBody requestBody = builder.build();
            User user = (User) SPUtil.loadObject(App.getApp(), "user");
            //构建请求
            Request request = new Request.Builder()
                    .addHeader("Authorization", user != null ? user.getTokenValue() : "")
                    .url(url)//地址
                    .post(requestBody)//添加请求体
                    .build();
            OkHttpClient.Builder builder1 = new OkHttpClient.Builder()
                    .connectTimeout(1500, TimeUnit.SECONDS)
                    .readTimeout(1500, TimeUnit.SECONDS)
                    .writeTimeout(1500, TimeUnit.SECONDS)
                    .callTimeout(1500, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new HeaderInterceptor())
                    .addInterceptor(new UrlRewriteInterceptor())
                    .addInterceptor(new LogInterceptor())
            ;
            OkHttpClient client = builder1.build();
            //发送请求获取响应
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Same reporting as the other methods: onError, then onComplete, on the main
                    // thread, only if a callback is set.
                    handler.post(() -> {

                        if (getCallback(UploadClient.this) != null) {
                            getCallback(UploadClient.this).onError(e.getMessage());
                            getCallback(UploadClient.this).onComplete();
                        }


                    });
                    AppLog.d("上传失败" + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response != null && response.isSuccessful()) {//回调的方法执行在子线程。
                        String res = readBody(call, response, this);
                        if (res == null) return;
                        LogUtils.e("upload", " res : " + res);
                        handler.post(() -> {
                            if (getCallback(UploadClient.this) != null) {
                                getCallback(UploadClient.this).onSuccess(res);
                                getCallback(UploadClient.this).onComplete();
                                long endTime = System.currentTimeMillis();
                                AppLog.d("上传耗时::" + (endTime - startTime));
                                AppLog.d("返回的值>>>" + res);
                            }
                        });

                    } else {
                        handler.post(() -> {
                            if (getCallback(UploadClient.this) != null) {
                                // Unlike the other three methods, the message is only the fixed
                                // text, without the status code or reason phrase.
                                getCallback(UploadClient.this).onError("未知错误");
                                getCallback(UploadClient.this).onComplete();
                                AppLog.d("上传失败");
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            // Reached for failures before enqueue, including the null file above; reported on the
            // calling thread.
            e.printStackTrace();
            if (callback != null) {
                callback.onError(e.getMessage());
                callback.onComplete();
            }
        }
    }

    /**
     * For each upload, either onSuccess or onError is called first and onComplete follows, on the
     * main thread for replies and on the caller's thread for errors caught while building the
     * request.
     */
    public interface UploadCallback {
        /**
         * 接口请求成功回调
         */
        void onSuccess(String res);

        /**
         * 接口请求失败回调
         */
        void onError(String msg);

        void onComplete();
    }
}
