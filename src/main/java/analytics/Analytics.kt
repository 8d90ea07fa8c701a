/*
 * Forwards an event name and its string parameters to Umeng statistics, using the application
 * context.
 */
package analytics

import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

/**
 * 埋点：事件名和参数交给友盟统计
 */
object Analytics {
    fun onEvent(event: String, params: Map<String, String> = emptyMap()) {
        MobclickAgent.onEvent(Utils.getApp(), event, params)
    }
}
