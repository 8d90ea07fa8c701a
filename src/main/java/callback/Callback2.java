package callback;

import response.BaseResult;

/**
 * Receives the outcome of a request, typed by the result class it is given.
 */
public interface Callback2<R extends BaseResult> {
    void onFailure(R r);

    void onFinish();

    void onStart();

    void onSuccess(R r);
}
