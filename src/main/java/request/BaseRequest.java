/*
 * Runs RxJava observables and reports their outcome into a MutableLiveData as ResultState values,
 * returning the same LiveData so callers can observe it. Request chains subscribe on the io
 * scheduler and post results from the Android main thread. Before subscribing, positive cache
 * times from RequestParams are pushed to the shared GlobalTimeout and DefaultTimeout instances. A
 * non-empty tag is added to the shared tags list for the life of the request, and a second call
 * with a tag already in that list returns at once without subscribing. The retry path resubscribes
 * after a fixed five-second delay until its attempt counter passes the retry count.
 */
package request;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import api.ApiBuilder;
import api.DefaultTimeout;
import api.GlobalTimeout;
import app.net.ZhiyingApi;

import com.jaltevel.zhiying.entity.HttpRes;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import transformer.ObjectLifecycleTransformer;

import state.ResultState;

public abstract class BaseRequest {
    /**
     * Set through setTransformer.
     */
    public ObjectLifecycleTransformer transformer;
    /**
     * In-flight request tags; setTags must supply the list before any request with a non-empty
     * tag, or contains and add would hit a null list.
     */
    public ArrayList<String> tags;

    public static void postSuccess(MutableLiveData liveData, Object t) throws Exception {
        liveData.postValue(ResultState.fromHttp((HttpRes) t));
    }

    public static void postFailure(MutableLiveData liveData, Object item) throws Exception {
        // Posts the error state first, then a message state holding the Throwable's toString text.
        liveData.postValue(ResultState.error((Throwable) item));
        liveData.postValue(ResultState.message(item.toString()));
    }

    public static void ignoreResult(Object t) throws Exception {
    }

    public static void postSuccessMessage(MutableLiveData liveData, Object t) throws Exception {
        // Posts a fixed success text; the emitted item itself is discarded.
        liveData.postValue(ResultState.success("成功了"));
    }

    public static void postFailureFallback(MutableLiveData liveData, Object item) throws Exception {
        liveData.postValue(ResultState.error((Throwable) item));
        liveData.postValue(ResultState.message(item.toString()));
    }

    public static void postFailureRetry(MutableLiveData liveData, Object item) throws Exception {
        liveData.postValue(ResultState.error((Throwable) item));
        liveData.postValue(ResultState.message(item.toString()));
    }

    /**
     * attempts is a one-element array so the retryWhen lambda can mutate a counter shared across
     * failures. With retryCount 2 the counter goes 0→1, 1→2, 2→3, each time waiting 5000 ms and
     * resubscribing; the fourth failure sees 3 > 2 and ends the chain with an error, so up to
     * three retries happen.
     */
    public static Object retryDelay(final int[] attempts, int retryCount, Object throwableObservable) throws Exception {
        if (attempts[0] <= retryCount) {
            attempts[0] = attempts[0] + 1;
            return Observable.just(Integer.valueOf(1)).delay(5000L, TimeUnit.MILLISECONDS);
        }
        //如果超出重试次数也抛出错误，否者默认是会进入onCompleted
        return Observable.error(new Throwable("重连次数已达最高,请求超时"));
    }

    public <T> MutableLiveData<T> request(Observable observable, final MutableLiveData<T> liveData) {
        // A null RequestParams means defaults: no tag, no timeout changes and no retry.
        return requestWithParams(observable, liveData, null);
    }

    public <T> MutableLiveData<T> requestWithParams(Observable observable, final MutableLiveData<T> liveData, RequestParams requestParams) {
        if (requestParams == null) {
            requestParams = RequestParams.create();
        }
        int onlineCacheTime = requestParams.getOnlineCacheTime();
        int offlineCacheTime = requestParams.getOfflineCacheTime();
        // Zero, the default, or a negative value leaves the shared timeout settings as they are.
        if (onlineCacheTime > 0) {
            setGlobalTimeout(onlineCacheTime);
        }
        if (offlineCacheTime > 0) {
            setDefaultTimeout(offlineCacheTime);
        }
        String tag = requestParams.getOneTag();
        // A request with this tag is already running
        if (!TextUtils.isEmpty(tag) && tags.contains(tag)) {
            return liveData;
        }
        // doOnSubscribe sits below subscribeOn, so it runs on the calling thread before this
        // method returns, adding the tag synchronously; doFinally after observeOn removes it on
        // the main thread on completion, error or disposal.
        observable.subscribeOn(Schedulers.io()).doOnSubscribe(o -> addTagOnStart(tag, o))
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> releaseTag(tag))
                .subscribe(o -> postHttpSuccess(liveData, o), o -> postFailureResult(liveData, o));
        return liveData;
    }

    public <T> MutableLiveData<T> requestAuto(Observable observable, final MutableLiveData<T> liveData, RequestParams requestParams) {
        if (requestParams == null) {
            requestParams = RequestParams.create();
        }
        // Example: retryCount 0 takes the plain path; 1 or more takes the retrying one.
        if (requestParams.getRetryCount() > 0) {
            return requestWithRetry(observable, liveData, requestParams);
        }
        return requestWithParams(observable, liveData, requestParams);
    }

    public <T> MutableLiveData<T> requestWithRetry(Observable observable, final MutableLiveData<T> liveData, RequestParams requestParams) {
        if (requestParams == null) {
            requestParams = RequestParams.create();
        }
        int onlineCacheTime = requestParams.getOnlineCacheTime();
        int offlineCacheTime = requestParams.getOfflineCacheTime();
        if (onlineCacheTime > 0) {
            setGlobalTimeout(onlineCacheTime);
        }
        if (offlineCacheTime > 0) {
            setDefaultTimeout(offlineCacheTime);
        }
        String tag = requestParams.getOneTag();
        // A request with this tag is already running
        if (!TextUtils.isEmpty(tag) && tags.contains(tag)) {
            return liveData;
        }
        int retryCount = requestParams.getRetryCount();
        int[] attempts = {0};
        // Each upstream error becomes a signal through retryDelay: an emitted value resubscribes
        // the source, an error ends the chain with that error.
        observable.subscribeOn(Schedulers.io()).retryWhen(o -> ((Observable) o).flatMap(e -> (Observable) retryDelay(attempts, retryCount, e)))
                .doOnSubscribe(o -> addTagOnSubscribe(tag, o))
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> removeTag(tag))
                .subscribe(o -> postSuccess(liveData, o), o -> postFailure(liveData, o));
        return liveData;
    }

    public void setTransformer(ObjectLifecycleTransformer objectLifecycleTransformer) {
        this.transformer = objectLifecycleTransformer;
    }

    public void setDefaultTimeout(int time) {
        DefaultTimeout.instance().setTimeout(time);
    }

    public void setGlobalTimeout(int time) {
        GlobalTimeout.instance().setTimeout(time);
    }

    public <T> MutableLiveData<T> observe(Observable observable, MutableLiveData<T> liveData) {
        return observeWithParams(observable, liveData, null);
    }

    public <T> MutableLiveData<T> observeWithParams(Observable observable, MutableLiveData<T> liveData, RequestParams requestParams) {
        // Unlike request, this path applies no tag, timeout or retry, and the subscription hook
        // does nothing.
        observable.subscribeOn(Schedulers.io()).doOnSubscribe(o -> ignoreResult(o)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> postSuccessMessage(liveData, o), o -> postFailureFallback(liveData, o));
        return liveData;
    }

    public <T, E> MutableLiveData<T> download(Observable observable, final MutableLiveData<T> liveData, final String destFileDir,
            final String destFileName, E downId) {
        // Starts from offset 0 by delegating to downloadResume.
        return downloadResume(observable, liveData, destFileDir, destFileName, downId, 0L);
    }

    public <T, E> MutableLiveData<T> downloadResume(Observable observable, final MutableLiveData<T> liveData, final String destFileDir,
            final String destFileName, E downId, long currentLength) {
        // The identity map passes each emitted item through unchanged; the item itself is then
        // posted as a success result.
        observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(o -> identity(o))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object file) throws Exception {
                ((MutableLiveData) liveData).postValue(ResultState.success(file));
            }
        }, o -> postFailureRetry(liveData, o));
        return liveData;
    }

    public ZhiyingApi get(String url) {
        // Builds a new ZhiyingApi service on every call.
        return new ApiBuilder(url).build();
    }

    public ZhiyingApi getWithTimeout(String url, int timeOut) {
        // Like get, but hands the timeout to ApiBuilder for this service.
        return new ApiBuilder(url, timeOut).build();
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public final void addTagOnStart(String tag, Object action) throws Exception {
        if (!TextUtils.isEmpty(tag)) {
            // Empty or null tags are skipped so the list holds only real tags.
            tags.add(tag);
        }
    }

    public final void releaseTag(String tag) throws Exception {
        if (!TextUtils.isEmpty(tag)) {
            // ArrayList.remove drops only the first matching entry.
            tags.remove(tag);
        }
    }

    public final void addTagOnSubscribe(String tag, Object action) throws Exception {
        if (!TextUtils.isEmpty(tag)) {
            tags.add(tag);
        }
    }

    public final void removeTag(String tag) throws Exception {
        if (!TextUtils.isEmpty(tag)) {
            tags.remove(tag);
        }
    }

    public static Object identity(Object body) throws Exception {
        return body;
    }

    public static void postHttpSuccess(MutableLiveData liveData, Object t) throws Exception {
        // Casts the item to HttpRes and lets ResultState.fromHttp build the posted state.
        liveData.postValue(ResultState.fromHttp((HttpRes) t));
    }

    public static void postFailureResult(MutableLiveData liveData, Object t) throws Exception {
        // Posts the error state, then a message state with the Throwable's text.
        liveData.postValue(ResultState.error((Throwable) t));
        liveData.postValue(ResultState.message(t.toString()));
    }
}
