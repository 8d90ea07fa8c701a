/*
 * One wrapper type carries every outcome, and the factories fix which fields are set. success
 * depends on where the value came from: a server reply is judged by its own isSuccess, and
 * anything else is judged by the absence of an error or message.
 */
package state

import app.net.RepositoryImpl
import com.jaltevel.zhiying.entity.HttpRes

/**
 * The value BaseRequest posts into a request's LiveData: the server reply (fromHttp), a failure
 * (error, message) or a plain value (success). onResult hands the data of a successful reply to
 * the block, and a server error code to RepositoryImpl.handleErrorCode.
 */
class ResultState<T> private constructor(
    val httpRes: HttpRes<T>?,
    val data: T?,
    val msg: String?,
    val error: Throwable?
) {
    val isSuccess: Boolean
        get() = if (httpRes != null) httpRes.isSuccess else error == null && msg == null

    fun onResult(block: (T?) -> Unit) {
        // A failure without a server reply, one made by error() or message(), reaches neither the
        // block nor the error handler.
        if (isSuccess) block(data) else httpRes?.let { RepositoryImpl().handleErrorCode(it) }
    }

    companion object {
        @JvmStatic
        fun <T> fromHttp(res: HttpRes<T>): ResultState<T> = ResultState(res, res.data, res.msg, null)

        @JvmStatic
        fun <T> error(e: Throwable): ResultState<T> = ResultState(null, null, e.message, e)

        @JvmStatic
        fun <T> message(msg: String): ResultState<T> = ResultState(null, null, msg, null)

        @JvmStatic
        fun <T> success(data: T): ResultState<T> = ResultState(null, data, null, null)
    }
}
