package app.chat

/**
 * Stage of a streamed chat answer: started, receiving, ended, failed.
 */
enum class ChatStatus { 开始, 接收, 结束, 失败 }
