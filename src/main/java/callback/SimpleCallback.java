/*
 * Callback2 over HttpRes that also implements Listener; start and finish are empty, leaving
 * onSuccess, onFailure and any Listener methods to subclasses.
 */
package callback;

import com.jaltevel.zhiying.entity.HttpRes;

import listener.Listener;

public abstract class SimpleCallback implements Listener, Callback2<HttpRes> {
    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
