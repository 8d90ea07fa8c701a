/*
 * Raw-typed Callback2 base with empty start and finish hooks; onFailure forwards the result to
 * handleFailureTyped, which does nothing unless overridden.
 */
package callback;

import com.jaltevel.zhiying.entity.HttpRes;

public abstract class ErrorCallback implements Callback2 {
    public void handleFailureTyped(HttpRes result) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(HttpRes result) {
        handleFailureTyped(result);
    }
}
