/*
 * Callback contract for an HTTP result R, with start, finish, success and failure hooks.
 */
package callback;

import com.jaltevel.zhiying.entity.HttpRes;

public interface Callback2<R extends HttpRes> {
    void onFailure(R r);

    void onFinish();

    void onStart();

    void onSuccess(R r);
}
