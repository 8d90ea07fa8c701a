/*
 * Hosts a chat transcript in a vertical RecyclerView above an input row, and forwards user actions
 * to listeners set by the caller. Each constructor inflates the layout through initViews, which
 * wires the adapter, the touch handler and the send button. Messages live in mList, which backs
 * the adapter. Callers add, clone, update or remove entries, and each change is followed by the
 * matching adapter notify call. The three listeners may be null, and sending or tapping does
 * nothing for the ones that are unset.
 */
package com.jaltevel.zhiying.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.adapter.ChatMessageAdapter
import com.jaltevel.zhiying.entity.ChatMsg
import config.AppConfig
import app.doodle.SpaceFilter
import kotlin.math.max

class ChatView : LinearLayout {

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    /**
     * Backing list handed to the adapter, so every add or remove here must be followed by a notify
     * call on the adapter.
     */
    private val mList: MutableList<ChatMsg> by lazy { ArrayList<ChatMsg>() }
    private val adapter by lazy { ChatMessageAdapter(mList) }
    private var etMessage: EditText? = null

    private var chatRecycler: RecyclerView? = null
    private var bottomLayout: RelativeLayout? = null
    private var pointsView: TextView? = null

    /**
     * Receives the message built in onSendClick, and sending is ignored while this is null.
     */
    private var sendMsgListener: ((ChatMsg) -> Unit)? = null
    private var chatViewClickListener: ((View) -> Unit)? = null
    /**
     * Adapter item actions are relayed here with the type, content, message and the action view
     * that fired.
     */
    private var actionListener: ((Int, String, ChatMsg?, SmallActionView) -> Unit)? = null

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun initViews(context: Context?) {
        LayoutInflater.from(context).inflate(R.layout.layout_chat, this, true)

        etMessage = findViewById(R.id.et_message)
        pointsView = findViewById(R.id.tv_send)
        // Sets the cost label on the send button: for example 3 shows "积分-3", while 0 or below
        // leaves the label empty; 1 is used when no value is configured.
        var points = AppConfig.getInt("ai_chat", 1)
        if(points <= 0) {
            pointsView?.text = ""
        } else {
            points = max(points, 1)
            pointsView?.text = "积分-${points}"
        }
        etMessage?.setFilters(arrayOf(SpaceFilter()))

        chatRecycler = findViewById(R.id.rv_chat)
        bottomLayout = findViewById(R.id.rl_bottom)

        // Wraps the adapter callback so that a listener set later through setOnClickActionListener
        // is still reached, because actionListener is read at call time.
        adapter.listener = ChatMessageAdapter.ActionListener { type, content, messageBean, smallActionView ->
            actionListener?.invoke(type, content, messageBean, smallActionView)
        }

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        chatRecycler?.layoutManager = layoutManager
        chatRecycler?.adapter = adapter

        chatRecycler?.setOnTouchListener { v, event -> onChatViewTouch(v, event)}
        findViewById<TextView>(R.id.tv_send).setOnClickListener { onSendClick(it)}
    }

    /**
     * Reuses the adapter's last message when there is one, so its content and msg are overwritten
     * with the input text in place; otherwise a fresh ChatMsg carries the text.
     */
    private fun onSendClick(view: View) {
        if(sendMsgListener != null) {
            val msg = adapter.getLastMessage() ?: ChatMsg()
            msg.content = getMessage() as String
            msg.msg = getMessage() as String
            sendMsgListener?.invoke(msg)
        }
    }

    private fun getMessage(): CharSequence = if(etMessage != null) etMessage?.text.toString() else ""

    /**
     * Returning false lets the RecyclerView still handle scrolling after the tap is reported.
     */
    private fun onChatViewTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            chatViewClickListener?.invoke(this)
        }
        return false
    }


    /**
     * Returns the first adapter item whose time equals the given value, or null when none match.
     */
    fun findMessageByTime(time: Long): ChatMsg? {
        adapter.data.forEach {
            if(it.time == time) {
                return it
            }
        }
        return null
    }

    /**
     * Appends a new message, shows it, scrolls to it and clears the input field; any exception is
     * printed and the list is left as it was at that point.
     */
    fun addMessage(msg: String?, type: Int) {
        try {
            val chat = ChatMsg()
            chat.setData(type, msg)
            chat.setNFirstShow(true)
            chat.setCollect(true)
            mList.add(chat)
            adapter.notifyItemInserted(mList.size - 1)
            chatRecycler?.scrollToPosition(mList.size - 1)
            etMessage?.setText("")
        } catch(ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Adds a clone of msg with the given type and msg's content, so later edits to msg do not
     * reach the shown copy.
     */
    fun addCopiedMessage(msg: ChatMsg, @ChatMsg.ChatType type: Int) {
        try {
            val chat = msg.clone() as ChatMsg
            chat.setData(type, msg.content)
            mList.add(chat)
            adapter.notifyItemInserted(mList.size - 1)
            chatRecycler?.scrollToPosition(mList.size - 1)
            etMessage?.setText("")
        } catch(ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 更新消息
     */
    fun updateMessage(chatMsg: ChatMsg) {
        // Does nothing unless a message with the same time is already in mList; a match then has
        // its content, msg and reasoning text copied over.
        val msgTmp = mList.find { it.time == chatMsg.time }
        if(msgTmp != null) {
            val msg = adapter.data.find { it.time == chatMsg.time }
            msg?.let {
                it.content = chatMsg.content
                it.msg = chatMsg.msg
                it.reasoningContent = chatMsg.reasoningContent
                adapter.notifyItemChanged(adapter.data.size - 1)
            }
        }
    }

    fun removeMessageByType(@ChatMsg.ChatType type: Int) {
        // Removes only the first message of this type; when none exists, find gives null, indexOf
        // returns -1 and nothing is removed.
        val loadingMsg = mList.find { it.type == type }
        val index = mList.indexOf(loadingMsg)
        if(index >= 0) {
            mList.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }

    fun setEtMessage(chatContent: String?) {
        etMessage?.setText(chatContent)
    }

    fun setOnClickActionListener(listener: ((Int, String, ChatMsg?, SmallActionView) -> Unit)?) {
        this.actionListener = listener
    }

    fun setOnClickChatViewListener(listener: ((View) -> Unit)?) {
        this.chatViewClickListener = listener
    }

    fun setOnSendMsgListener(listener: ((ChatMsg) -> Unit)?) {
        this.sendMsgListener = listener
    }

    fun clearMessages() {
        mList.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * GONE rather than INVISIBLE, so the hidden input row takes no space.
     */
    fun setBottomVisible(isShow: Boolean) {
        if(bottomLayout != null) {
            if (isShow) {
                bottomLayout?.visibility = View.VISIBLE
            } else {
                bottomLayout?.visibility = View.GONE
            }
        }
    }

}
