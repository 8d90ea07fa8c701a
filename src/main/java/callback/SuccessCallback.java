package callback;

import response.SuccessResult;

/**
 * Callback2 bound to SuccessResult; subclasses implement all four methods.
 */
public abstract class SuccessCallback implements Callback2<SuccessResult> {
}
