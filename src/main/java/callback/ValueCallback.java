package callback;

import response.ValueResult;

public abstract class ValueCallback implements Callback2<ValueResult> {
    /**
     * Start and finish do nothing; success and failure are left abstract.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
