package callback;

import response.FailureResult;

import listener.Listener;

public abstract class SimpleCallback implements Listener, Callback2<FailureResult> {
    /**
     * Start and finish are no-ops; subclasses supply onSuccess and onFailure.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
