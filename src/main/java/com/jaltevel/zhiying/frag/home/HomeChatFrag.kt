/*
 * Runs the home chat screen: a question typed in, picked from a suggestion card or passed in as an
 * argument is shown as a user row plus a loading row, then sent through the view model, which
 * returns a streaming call. Streamed chunks arrive through EventBus on the main thread. They are
 * matched to the pending reply by the send timestamp in lastSendTime and appended to one answer
 * row. Only the stream held in chatCall may write to the list, and a new send stops the old stream
 * before it starts the next. A points-shortage event opens the purchase dialog and clears the
 * loading row.
 */
package com.jaltevel.zhiying.frag.home

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.adapter.ChatEmptyAdapter
import com.jaltevel.zhiying.adapter.ChatMessageAdapter
import com.jaltevel.zhiying.adapter.home.ChatOptionAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.databinding.FragHomeChatBinding
import com.jaltevel.zhiying.entity.AdConfigInfoItem
import com.jaltevel.zhiying.entity.ChatMsg
import com.jaltevel.zhiying.entity.NeedBuyScoreEvent
import com.jaltevel.zhiying.entity.PicSize
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.view.SmallActionView
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.HomeChatViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import app.chat.ChatItemState
import app.chat.SseMessageUtil
import app.date.AppLog
import app.date.SPUtil
import app.date.openTool
import app.date.showShort
import app.image.saveImages
import app.ad.loadAdConfigList
import app.ad.showBannerAd
import app.popup.PicSizePopup
import config.AppConfig
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max

class HomeChatFrag : BaseViewBindingFragment<FragHomeChatBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragHomeChatBinding = FragHomeChatBinding.inflate(inflater)

    private val chatViewModel by viewModels<HomeChatViewModel>()
    private val configViewModel by viewModels<ConfigViewModel>()
    /**
     * Conversation id from the server. It stays empty if the fetch in initData does not return
     * code 200, and it is passed as is to every send.
     */
    private var conversationId = ""

    /**
     * Model name sent with each request. The option toggle in bindListeners switches it between
     * the default and the alternate model.
     */
    private var modelName = "AliDeepSeek" // 模型名
    /**
     * Millisecond timestamp of the latest send. It is also stamped on that send's loading
     * placeholder and answer, so it is the key that ties incoming chunks to the current reply.
     */
    private var lastSendTime: Long = 0 //上一次发送消息的时间戳

    /**
     * Handle of the stream that may currently write to the list. It is replaced on each send and
     * compared by identity in onSSEMessageEvent.
     */
    private var chatCall: SseMessageUtil? = null //会话实例

    private var inputMethodManager: InputMethodManager? = null

    /**
     * Read from the arguments once, on first use.
     */
    private val chatContentArg: String? by lazy { arguments?.getString(ARG_INITIAL_CONTENT) }
    private val systemPromptArg: String? by lazy { arguments?.getString(ARG_SYSTEM_PROMPT) }

    /**
     * Backing list that is handed to messageAdapter when the adapter is created.
     */
    private val msgList: MutableList<ChatMsg> by lazy { mutableListOf<ChatMsg>() }

    private val emptyAdapter: ChatEmptyAdapter by lazy { ChatEmptyAdapter() }
    private val messageAdapter: ChatMessageAdapter by lazy { ChatMessageAdapter(msgList) }
    private val optionAdapter: ChatOptionAdapter by lazy { ChatOptionAdapter() }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSSEMessageEvent(event: ChatItemState) {
        // Only the 接收 state carries a streamed chunk; start, end and fail carry no message.
        val chunk = event.msg ?: return
        // Chunks still queued from a stream that a newer send stopped are dropped.
        if (event.source !== chatCall) return
        lifecycleScope.launch {
            // 把流式返回的内容拼到本次提问的回答上
            val answer = findMsgByTime(lastSendTime)
            // The loading placeholder carries lastSendTime too, so the first chunk of a reply
            // finds it here. That chunk replaces the placeholder with an answer message
            // (RECEIVE_MSG), and later chunks append to that message.
            if (answer == null || answer.type == CHAT_TYPE_LOADING) {
                // Removes only the first loading row. A send adds one placeholder, so this clears
                // it before the answer row is added.
                removeMsgByType(CHAT_TYPE_LOADING)
                val msg = ChatMsg()
                msg.content = chunk.content
                msg.time = lastSendTime
                addMsg(msg, ChatMsg.RECEIVE_MSG)
            } else {
                answer.content = (answer.content ?: "") + chunk.content
                // Only the changed row is rebound, located by identity in the adapter data.
                messageAdapter.notifyItemChanged(messageAdapter.data.indexOf(answer))
            }
            scrollToBottom()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Status bar styling is applied first, with light text, using viewStatus for the status
        // bar area.
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(false).init()
        super.onViewCreated(view, savedInstanceState)
        // Adapters and layout managers are attached here, before initData fills them and before
        // listeners are bound to them.
        initViews()
        initData()
        bindListeners()
        loadAd()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again after being hidden, the banner is reloaded;
        // onViewCreated covers the first display.
        if (!hidden) {
            loadAd()
        }
    }

    private fun scrollToBottom() {
        // Posting defers the scroll until the rows just added are laid out. Scrolling at once
        // could stop short of the new last row.
        binding.rootScrollView.post {
            binding.rootScrollView.requestLayout()
            binding.rootScrollView.fullScroll(View.FOCUS_DOWN)
            binding.msgEdit.requestFocus()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // Points charged per chat, default 1. Cost 0 shows the free tips and a blank button label;
        // cost 3 shows the tips formatted with 3 and a button reading 积分-3.
        val cost: Int = AppConfig.getInt("ai_chat", 1)
        if (cost <= 0) {
            binding.tvEmptyTips.text = getString(R.string.empty_ai_tips)
            binding.msgBtn.setText("")
        } else {
            // In this branch cost is at least 1, so max leaves it unchanged.
            binding.tvEmptyTips.text = getString(R.string.empty_ai_tips_score).format(max(cost, 1).toString())
            binding.msgBtn.setText("积分-" + max(cost, 1))
        }
        binding.rvMsg.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvMsg.adapter = emptyAdapter
        binding.listContent.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.listContent.adapter = messageAdapter
        binding.rvOptions.adapter = optionAdapter
        binding.rvOptions.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }

    private fun loadAd() {
        // Only entries whose trimmed position equals the creation banner key are kept as
        // candidates.
        val adInfoList: List<AdConfigInfoItem> = loadAdConfigList(context).filterNotNull()
        val createAdList = mutableListOf<AdConfigInfoItem>()
        for (adConfigInfoItem in adInfoList) {
            if (adConfigInfoItem.position?.let { it.trim().toString() } == "创作_banner") {
                createAdList.add(adConfigInfoItem)
            }
        }
        // The stored counter picks a candidate round-robin: counter 5 with 2 candidates gives
        // index 5 % 2 = 1. With no candidates, createInfo stays null.
        val createIndex =
            SPUtil.getValue(context, "CK_CREATE_BANNER_AD_COUNT", Int::class.java) ?: 0
        var createInfo: AdConfigInfoItem? = null
        if (createAdList.isNotEmpty()) {
            createInfo = createAdList[createIndex % createAdList.size]
        }

        // The banner spans the screen minus 30dp at a 300:75 ratio. A screen 1080px wide at
        // density 3 gives a width of 990px and a height of 990*75/300 = 247px after integer
        // division.
        val bannerWidth: Int = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        val adHeight = bannerWidth * 75 / 300

        showBannerAd(
            requireActivity(),
            createInfo,
            "YOUR_BANNER_AD_ID",
            binding.flAdContainer,
            bannerWidth,
            adHeight
        )
    }

    private fun initData() {
        if (isDetached) return // 页面另立了或者被销毁了
        // The calls run one after another in this coroutine, so conversationId is set before the
        // preset question is sent at the end.
        lifecycleScope.launch {
            val chatResult = chatViewModel.fetchChatText()
            val configResult = configViewModel.getConfigList("dh_tools")
            // With the null-aware checks, a null result leaves conversationId and the option list
            // unchanged.
            if (chatResult?.code == 200) {
                conversationId = chatResult.data ?: ""
            }
            if (configResult?.isSuccess == true) {
                optionAdapter.setList(configResult.data)
            }
            chatViewModel.loadRandomAiAssistant { list -> emptyAdapter.setList(list) }
            // A preset handed in by AIChatAct is sent as the first question.
            if (!chatContentArg.isNullOrEmpty()) sendMessage(chatContentArg ?: "")
        }
    }

    private fun bindListeners() {
        optionAdapter.setOnItemClickListener { _, _, position ->
            val item = optionAdapter.getItem(position)
            // Only the alternate-model option toggles in place: when selected it sends the
            // alternate model, and when unselected it falls back to the default. Every other
            // option opens its tool, marked member-only when isMember is 1.
            if (item.dictValue == "AliQwqPlus") {
                item.isSelected = !item.isSelected
                modelName = if (item.isSelected) {
                    "AliQwqPlus"
                } else {
                    "AliDeepSeek"
                }
                optionAdapter.notifyItemChanged(position)
            } else {
                openTool(
                    requireContext(),
                    item.dictValue,
                    item.dictLabel,
                    item.isMember == 1
                )
            }
        }

        emptyAdapter.setOnItemClickListener { _, _, position ->
            val item = emptyAdapter.data[position]
            if (isDetached) return@setOnItemClickListener // 页面另立了或者被销毁了
            sendMessage(item.description ?: "")
        }
        binding.tvChange.setOnClickListener {
            if (isDetached) return@setOnClickListener // 页面另立了或者被销毁了
            chatViewModel.loadRandomAiAssistant { list -> emptyAdapter.setList(list) }
        }
        binding.msgEdit.setOnClickListener {
            binding.msgEdit.setFocusable(true);
            binding.msgEdit.setFocusable(true);
            binding.msgEdit.setFocusableInTouchMode(true);
            binding.msgEdit.requestFocus();
            binding.msgEdit.findFocus();
            KeyboardUtils.showSoftInput() //打开输入法
        }
        binding.msgBtn.setOnClickListener {
            if (isDetached) return@setOnClickListener // 页面另立了或者被销毁了
            // Input is trimmed before the empty check, so whitespace-only text is rejected with a
            // toast.
            val text = binding.msgEdit.text?.trim()?.toString()
            AppLog.d("需要发送消息-->$text")
            if (text.isNullOrEmpty()) {
                showShort("消息不能为空哟~")
                return@setOnClickListener
            }
            // sendMessage already clears the edit text through addMsg; the field is cleared again
            // here and the keyboard is hidden.
            sendMessage(text)
            binding.msgEdit.setText("")
            KeyboardUtils.hideSoftInput(binding.msgEdit)
        }
        messageAdapter.listener = object : ChatMessageAdapter.ActionListener {
            override fun onAction(
                type: Int,
                name: String,
                msg: ChatMsg?,
                view: SmallActionView
            ) {
                // Action codes: 1 copies the text, 2 sets the favourite view from the message's
                // isCollect, 3 opens the size popup, and 4 downloads the image.
                when (type) {
                    1 -> { // 复制
                        ClipboardUtils.copyText(msg?.content)
                        showShort("复制成功")
                    }

                    2 -> { // 收藏
                        view.setChecked(msg?.isCollect == true)
                    }

                    3 -> { //选择尺寸
                        showSizePopup(msg)
                    }

                    4 -> { // 下载
                        // Android 11 and later ask for all-files access, and earlier versions ask
                        // for write storage. The image is saved only when every requested
                        // permission is granted; a null URL passes an empty string.
                        val writePermission =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "android.permission.MANAGE_EXTERNAL_STORAGE" else "android.permission.WRITE_EXTERNAL_STORAGE"
                        XXPermissions.with(requireContext())
                            .permission(writePermission)
                            .request { _, all ->
                                if (all) {
                                    saveImages(
                                        mutableListOf(msg?.imageUrl ?: ""),
                                        context
                                    )
                                }
                            }
                    }
                }
            }
        }
    }

    private fun showSizePopup(msg: ChatMsg?) {
        // Three fixed sizes, with 256x256 preselected.
        val picSize = arrayListOf<PicSize>(
            PicSize(1, "256x256", true),
            PicSize(1, "512x512", false),
            PicSize(1, "1024x1024", false),
        )
        val imgsPopup = PicSizePopup(requireContext(), picSize)
        // The chosen size is only logged before the popup closes.
        imgsPopup.setListener { size ->
            AppLog.d("选择的尺寸>>${size.id},${size.proportion}")
            imgsPopup.dismiss()
        }
        imgsPopup.toggle(binding.msgEdit)
    }

    //发送消息
    private fun sendMessage(text: String = "") {
        //切换
        if (binding.emptyRoot.visibility == View.VISIBLE) {
            // The suggestion area is hidden from the first send on and is not shown again here.
            binding.emptyRoot.visibility = View.GONE
        }
        //添加消息
        val msg = ChatMsg()
        msg.content = text
        msg.isShowOption = false
        // A user row has time 0, which a current timestamp never equals, so findMsgByTime cannot
        // match the user's own row.
        msg.time = 0
        addMsg(msg, CHAT_TYPE_USER_PROMPT)

        val msgFirst = ChatMsg()
        msgFirst.content = "深度思考中..."
        msgFirst.isShowOption = false
        // The timestamp is taken after the user row is added and before the call starts, so the
        // first chunk of this reply finds the placeholder by this value.
        lastSendTime = System.currentTimeMillis()
        msgFirst.time = lastSendTime
        addMsg(msgFirst, CHAT_TYPE_LOADING)


        // The first send starts a call at once. Later sends stop the running stream and start the
        // new one only inside the stop callback, where chatCall is replaced.
        if (chatCall == null) {
            chatCall =
                chatViewModel.postMessageToAi(
                    text,
                    conversationId,
                    systemPromptArg ?: "",
                    modelName
                )
        } else {
            chatCall?.stop {
                chatCall = chatViewModel.postMessageToAi(
                    text,
                    conversationId, systemPromptArg ?: "", modelName
                )
            }
        }

    }

    private fun addMsg(msg: ChatMsg, type: Int) {
        try {
            // A copy is inserted, not the caller's object. An exception while building or adding
            // the row is printed and swallowed, so the row may not appear.
            val clone = msg.clone() as ChatMsg
            // Options show only for rows that have an image, which overrides the false set by
            // sendMessage.
            clone.isShowOption = !clone.imageUrl.isNullOrEmpty()
            clone.setData(type, msg.content)
            messageAdapter.addData(clone)
            if (type == CHAT_TYPE_USER_PROMPT) binding.msgEdit.setText("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 根据时间获取item回答
    private fun findMsgByTime(currentTime: Long): ChatMsg? {
        // Returns the first row with that time. The placeholder and the answer share it, but the
        // placeholder is removed when the answer is added.
        return messageAdapter.data.find { it.time == currentTime }
    }

    private fun removeMsgByType(type: Int) {
        // Only the first row of the type is removed; nothing happens if none exists.
        val targetMsg = messageAdapter.data.find { it.type == type }
        if (targetMsg != null) {
            val index = messageAdapter.data.indexOf(targetMsg)
            if (index >= 0) messageAdapter.removeAt(index)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showBuyScoreEvent(event: NeedBuyScoreEvent) {
        // On a points shortage, the dialog leads to the purchase screen, and the pending loading
        // row is removed so it does not stay on screen.
        BuyScoreDialog { BuyVipScoreV2Act.startActivity(requireContext(), true, "聊天_积分不足") }
            .show(childFragmentManager)
        dismissLoading()
        removeMsgByType(CHAT_TYPE_LOADING)
    }

    companion object {
        /**
         * Argument keys. A null value stored by newInstance reads back as null and is treated like
         * an empty one.
         */
        private const val ARG_INITIAL_CONTENT = "chatContent"
        private const val ARG_SYSTEM_PROMPT = "systemPrompt"

        /**
         * Row types passed to addMsg. The loading type marks the placeholder that the first chunk
         * of a reply replaces.
         */
        private const val CHAT_TYPE_USER_PROMPT = 2
        private const val CHAT_TYPE_LOADING = 6

        fun newInstance(
            initialContent: String? = "",
            systemPrompt: String? = ""
        ): HomeChatFrag {
            return HomeChatFrag().apply {
                arguments = bundleOf(
                    ARG_INITIAL_CONTENT to initialContent,
                    ARG_SYSTEM_PROMPT to systemPrompt
                )
            }
        }
    }
}
