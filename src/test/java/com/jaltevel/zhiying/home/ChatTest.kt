// C1-C2: the chat tab's streamed answer, model choice, suggested prompts and copy; the preset chat opened from the writing templates; the empty-prompt check.
package com.jaltevel.zhiying.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatStatus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaltevel.zhiying.act.AIChatAct
import com.jaltevel.zhiying.adapter.ChatMessageAdapter
import com.jaltevel.zhiying.entity.ChatMsg
import com.jaltevel.zhiying.entity.ConfigListItem
import com.jaltevel.zhiying.frag.home.HomeChatFrag
import com.jaltevel.zhiying.view.SmallActionView
import com.jaltevel.zhiying.viewmodel.HomeChatViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stub.server.StubServer

/**
 * Every test logs in, reaches the chat through taps, and checks the message adapter's data, the
 * view model's end state and the server's score.
 */
class ChatTest : HomeTestBase() {

    @Before
    fun login() = loginUser()

    /**
     * Waits for exactly three option chips and at least one suggested prompt, so the lists the
     * tests tap are already filled.
     */
    private fun chatTab(): HomeChatFrag {
        val main = startMain()
        tap(main.binding.tvChat)
        val chat = main.frag<HomeChatFrag>()
        // conversation number, option chips and suggested prompts loaded
        waitUntil { (chat.binding.rvOptions.adapter?.itemCount ?: 0) == 3 && (chat.binding.rvMsg.adapter?.itemCount ?: 0) > 0 }
        return chat
    }

    @Suppress("UNCHECKED_CAST")
    private fun messages(chat: HomeChatFrag) = (chat.binding.listContent.adapter as ChatMessageAdapter).data

    /**
     * The first message of type RECEIVE_MSG, or null while no reply exists.
     */
    private fun answer(chat: HomeChatFrag): ChatMsg? = messages(chat).firstOrNull { it.type == ChatMsg.RECEIVE_MSG }

    /** The stream's end reached the view model: EventBus has handed on every piece (a test ending earlier leaves its main poster stuck for the next). */
    private fun ended(chat: HomeChatFrag) =
        ViewModelProvider(chat)[HomeChatViewModel::class.java].eventLiveData.value?.state == ChatStatus.结束

    @Test
    fun promptAnsweredByTheStreamedReply() {
        val chat = chatTab()
        // The score before sending, to check afterwards that one answered prompt costs exactly one
        // point.
        val before = StubServer.score(user.tokenValue)

        // 深度思考 switches the model
        val options = chat.binding.rvOptions
        @Suppress("UNCHECKED_CAST")
        val chips = (options.adapter as BaseQuickAdapter<ConfigListItem, *>).data
        assertEquals("AliQwqPlus", chips[0].dictValue)
        tapRow(options, 0)
        assertTrue(chips[0].isSelected)

        chat.binding.msgEdit.setText("春天来了，写一首小诗")
        tap(chat.binding.msgBtn)
        assertEquals("春天来了，写一首小诗", messages(chat)[0].content)
        // The field is cleared when a prompt is sent. Text typed during the stream must therefore
        // still be there when the stream ends.
        assertEquals("", chat.binding.msgEdit.text.toString())
        // the thinking placeholder, replaced by the answer the events build up
        assertEquals("深度思考中...", messages(chat)[1].content)
        // a next question typed while the reply streams stays in the field
        chat.binding.msgEdit.setText("再写一首")
        waitUntil { ended(chat) }
        assertEquals("再写一首", chat.binding.msgEdit.text.toString())
        assertTrue(answer(chat)!!.content.endsWith("2个要点。"))
        // No message of type 6 may remain once the reply has ended.
        assertTrue(messages(chat).none { it.type == 6 })
        assertEquals("春天来了，写一首小诗", messages(chat)[0].content)
        val text = answer(chat)!!.content
        assertTrue(text, text.startsWith("关于「春天来了，写一首小诗」："))
        assertEquals(before - 1, StubServer.score(user.tokenValue))

        // copy from the answer's action row
        val list = chat.binding.listContent
        // The answer's row is found by its adapter position, so it must be laid out before its
        // copy action can be tapped.
        val row = list.findViewHolderForAdapterPosition(messages(chat).indexOf(answer(chat)))!!
        tap(row.itemView.findViewById<SmallActionView>(com.jaltevel.zhiying.R.id.action_copy))
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clip.primaryClip!!.getItemAt(0).text.toString())
        waitUntil { lastToast() == "复制成功" }
    }

    @Test
    fun suggestedPromptIsSent() {
        val chat = chatTab()
        val prompts = chat.binding.rvMsg
        @Suppress("UNCHECKED_CAST")
        val first = (prompts.adapter as BaseQuickAdapter<com.jaltevel.zhiying.entity.HomeChatBean, *>).data[0]
        tapRow(prompts, 0)
        assertEquals(View.GONE, chat.binding.emptyRoot.visibility)
        assertEquals(first.description, messages(chat)[0].content)
        waitUntil { ended(chat) }
        // The answer repeats at most the first 30 characters of the prompt, hence take(30).
        assertTrue(answer(chat)!!.content.startsWith("关于「" + first.description!!.take(30)))
    }

    @Test
    fun emptyPromptIsRefused() {
        val chat = chatTab()
        chat.binding.msgEdit.setText("   ")
        // A prompt of only spaces counts as empty. A toast appears, no message is added and the
        // empty view stays visible.
        tap(chat.binding.msgBtn)
        waitUntil { lastToast() == "消息不能为空哟~" }
        assertTrue(messages(chat).isEmpty())
        assertEquals(View.VISIBLE, chat.binding.emptyRoot.visibility)
    }

    @Test
    fun presetChatAnswersTheTemplate() {
        // as the writing templates open it: their system prompt and the filled template
        AIChatAct.startActivity(startMain(), "你是公众号写手", "帮我写一篇公众号文章，主题：秋天的第一杯奶茶")
        val act = start(AIChatAct::class.java, nextStarted(AIChatAct::class.java))
        val chat = act.frag<HomeChatFrag>()
        waitUntil { ended(chat) }
        assertEquals("帮我写一篇公众号文章，主题：秋天的第一杯奶茶", messages(chat)[0].content)
        // The system prompt appears in parentheses ahead of the answer, showing that it was sent
        // along with the filled template.
        assertTrue(answer(chat)!!.content.startsWith("（你是公众号写手）关于「帮我写一篇公众号文章"))
    }
}
