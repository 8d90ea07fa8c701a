package app.chat

import com.jaltevel.zhiying.entity.ChatMsg

/**
 * msg defaults to null, so a state can exist without a message.
 */
class ChatItemState(val state: ChatStatus, val msg: ChatMsg? = null)
