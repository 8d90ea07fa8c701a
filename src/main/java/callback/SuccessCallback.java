package callback;

import com.jaltevel.zhiying.entity.HttpRes;

/**
 * Callback2 bound to HttpRes; subclasses implement all four methods.
 */
public abstract class SuccessCallback implements Callback2<HttpRes> {
}
