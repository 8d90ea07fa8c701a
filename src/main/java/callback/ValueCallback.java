/*
 * Callback2 over HttpRes with empty start and finish hooks; subclasses implement onSuccess and
 * onFailure.
 */
package callback;

import com.jaltevel.zhiying.entity.HttpRes;

public abstract class ValueCallback implements Callback2<HttpRes> {
    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
