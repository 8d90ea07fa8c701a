package callback;

import com.jaltevel.zhiying.entity.HttpRes;

public abstract class TypedCallback implements Callback2<HttpRes> {
    /**
     * Extra hook taking a HttpRes, alongside the four Callback2 methods.
     */
    public abstract void handle(HttpRes typedResult);
}
