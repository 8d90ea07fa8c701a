/*
 * Callbacks for one streamed chat answer: its start, each message, its end, a failure or a cancel.
 */
package app.chat

import com.jaltevel.zhiying.entity.ChatMsg

/**
 * What SseMessageUtil reports while a chat answer streams in.
 */
interface MessageListener {
    fun start()
    fun onReceive(message: ChatMsg)
    fun onEnd()
    fun onFail()
    fun cancel()
}
