package app.chat

import com.jaltevel.zhiying.entity.ChatMsg

/**
 * msg defaults to null, so a state can exist without a message. source is the stream a chunk came from.
 */
class ChatItemState(val state: ChatStatus, val msg: ChatMsg? = null, val source: SseMessageUtil? = null)
