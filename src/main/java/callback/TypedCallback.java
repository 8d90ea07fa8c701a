package callback;

import response.TypedResult;

public abstract class TypedCallback implements Callback2<TypedResult> {
    /**
     * Extra hook taking a TypedResult, alongside the four Callback2 methods.
     */
    public abstract void handle(TypedResult typedResult);
}
