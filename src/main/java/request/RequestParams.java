/*
 * Mutable option bag for one request: each with* method sets a field and returns this for
 * chaining, and plain setters change the same fields without returning. Defaults are zero times,
 * no retry, null tag and message, and showDialog true. BaseRequest reads the cache times, tag and
 * retry count.
 */
package request;

public class RequestParams {
    /**
     * A positive value is sent to GlobalTimeout by BaseRequest; zero leaves it unchanged.
     */
    public int onlineCacheTime;
    /**
     * A positive value is sent to DefaultTimeout by BaseRequest; zero leaves it unchanged.
     */
    public int offlineCacheTime;
    /**
     * Zero keeps requestAuto on the non-retrying path; n above zero allows up to n+1 delayed
     * resubscriptions in requestWithRetry.
     */
    public int retryCount;
    /**
     * Null or empty disables duplicate-request checking; otherwise a second request carrying the
     * same tag while the first runs is dropped.
     */
    public String oneTag;
    public String loadingMessage;
    /**
     * True unless turned off with withShowDialog(false) or setShowDialog(false).
     */
    public boolean showDialog=true;

    public static RequestParams create() {
        return new RequestParams();
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * 重试次数,默认不重试
     */
    public RequestParams withRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    /**
     * 是否显示loadingDialog
     */
    public RequestParams withShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public String getLoadingMessage() {
        return loadingMessage;
    }

    /**
     * Dialog加载提示信息
     */
    public RequestParams withLoadingMessage(String loadingMessage) {
        this.loadingMessage = loadingMessage;
        return this;
    }

    public int getOfflineCacheTime() {
        return offlineCacheTime;
    }

    /**
     * 离线缓存的时间
     */
    public RequestParams withOfflineCacheTime(int offlineCacheTime) {
        this.offlineCacheTime = offlineCacheTime;
        return this;
    }

    public String getOneTag() {
        return oneTag;
    }

    /**
     * 标识此次请求为重复无效请求，此标签的请求唯一，请求重复失败
     */
    public RequestParams withOneTag(String oneTag) {
        this.oneTag = oneTag;
        return this;
    }

    public int getOnlineCacheTime() {
        return onlineCacheTime;
    }

    /**
     * 在线缓存的时间
     */
    public RequestParams withOnlineCacheTime(int onlineCacheTime) {
        this.onlineCacheTime = onlineCacheTime;
        return this;
    }
    public void setLoadingMessage(String loadingMessage) {
        this.loadingMessage = loadingMessage;
    }

    public void setOfflineCacheTime(int offlineCacheTime) {
        this.offlineCacheTime = offlineCacheTime;
    }

    public void setOneTag(String oneTag) {
        this.oneTag = oneTag;
    }

    public void setOnlineCacheTime(int onlineCacheTime) {
        this.onlineCacheTime = onlineCacheTime;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }
}
