package callback;

import response.BaseResult;
import response.ErrorResult;

public abstract class ErrorCallback implements Callback2 {
    public void handleFailureTyped(ErrorResult result) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(BaseResult result) {
        // Unchecked cast: a failure that is not an ErrorResult throws ClassCastException here.
        handleFailureTyped((ErrorResult) result);
    }
}
