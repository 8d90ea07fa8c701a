/*
 * Runs one Alipay payment per call and reports the result on the EventBus instead of returning it.
 */
package pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.jaltevel.zhiying.entity.CastMessage
import org.greenrobot.eventbus.EventBus

/**
 * Alipay checkout: hands the signed order string from the server to the Alipay SDK on a worker thread (payV2
 * blocks until the user is done) and posts the outcome as a CastMessage with code ALI_PAY_SUCCESS (4161):
 * "支付成功" for result status 9000, "取消支付" for 6001, "支付失败" otherwise. The screen then asks the server
 * for the order state; only the server marks an order paid.
 */
object AliPayUtil {

    fun pay(activity: Activity, orderInfo: String, from: String) {
        // A new thread for each call, because payV2 blocks until the user is done.
        Thread {
            // The try covers the SDK call, so an exception is also reported as a failed payment.
            val message = try {
                // A null result map or a missing resultStatus falls through to the failure
                // message.
                when (PayTask(activity).payV2(orderInfo, true)?.get("resultStatus")) {
                    "9000" -> "支付成功"
                    "6001" -> "取消支付"
                    else -> "支付失败"
                }
            } catch (e: Exception) {
                "支付失败"
            }
            // Posted from the worker thread, so each subscriber receives it on the thread its
            // ThreadMode chooses.
            EventBus.getDefault().post(CastMessage(CastMessage.ALI_PAY_SUCCESS, message))
        }.start()
    }
}
