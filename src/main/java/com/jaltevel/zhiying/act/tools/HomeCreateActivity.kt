/*
 * Sets up a screen where the user picks a sample prompt and has it answered by a chat model.
 * onCreate wires the views, launches one coroutine that loads the chat session, label tags,
 * samples and the AI switch, and then binds the listeners. The create button and text edits call
 * HomeChatViewModel.sendMessage, which reports back through showChatResult. A NeedBuyScoreEvent
 * arriving over EventBus opens the score-purchase dialog, and both paths dismiss the loading
 * indicator.
 */
package com.jaltevel.zhiying.act.tools

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClipboardUtils
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.adapter.tools.HotSampleAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActHomeCreateBinding
import com.jaltevel.zhiying.entity.ChatMsg
import com.jaltevel.zhiying.entity.GPTChatBean
import com.jaltevel.zhiying.entity.HotLabel
import com.jaltevel.zhiying.entity.HotSampleBean
import com.jaltevel.zhiying.entity.NeedBuyScoreEvent
import com.jaltevel.zhiying.nicedialog.BuyScoreDialog
import com.jaltevel.zhiying.viewmodel.ConfigViewModel
import com.jaltevel.zhiying.viewmodel.HomeChatViewModel
import com.jaltevel.zhiying.viewmodel.HotCreateViewModel
import com.gyf.immersionbar.ImmersionBar
import com.zhy.view.flowlayout.TagAdapter

import app.date.setDebouncedClickListener
import app.date.showShort

import config.AppConfig

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

import kotlinx.coroutines.launch

import kotlin.math.max

class HomeCreateActivity : BaseViewBindingAct<ActHomeCreateBinding>() {

    private val hotCreateViewModel: HotCreateViewModel by viewModels()

    private val chatViewModel: HomeChatViewModel by viewModels()

    /**
     * Filled by initData's coroutine; until createGptChat returns, sends pass a null chatNumber.
     */
    private var chatBean: GPTChatBean? = null
    private val labels: MutableList<HotLabel> = mutableListOf()
    /**
     * Stays true unless the server switch list says otherwise; it is passed to every sendMessage
     * call.
     */
    private var aiEnabled: Boolean = true
    private val configViewModel: ConfigViewModel by viewModels()
    private val hotAdapter by lazy {
        HotSampleAdapter()
    }

    private val title by lazy {
        intent?.getStringExtra(KEY_TITLE) ?: ""
    }

    /**
     * Falls back to 0 when the Intent has no hotID extra; it is the key for getSampleList.
     */
    private val hotID by lazy {
        intent?.getIntExtra(KEY_HOT_ID,0) ?: 0
    }

    private var tagAdapter: TagAdapter<HotLabel>? = null

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .keyboardEnable(true)
            .statusBarDarkFont(false)
            .init()
        // Reads the cost with 1 as the fallback. A value of 0 or less gives the plain label, while
        // 3 gives "自己生成(积分-3)"; max never raises a positive score.
        val score = AppConfig.getInt("ai_chat", 1)
        if (score <= 0) {
            binding.btnCreate.text = "自己生成"
        } else {
            binding.btnCreate.text = "自己生成(积分-${max(score, 1)})"
        }
        // The adapter must be attached here, before initData fills it.
        binding.rvSample.layoutManager = LinearLayoutManager(this@HomeCreateActivity, RecyclerView.VERTICAL, false)
        binding.rvSample.adapter = hotAdapter
    }

    private fun initData() {
        binding.titleView.setText(title)
        // One coroutine runs the steps in order, so the labels load only after the chat session
        // exists and the samples only after the labels.
        lifecycleScope.launch {
            chatBean = chatViewModel.createGptChat()
            val labelsRes = chatViewModel.fetchHotLabels()
            if (labelsRes?.isSuccess == true ) {
                val list = labelsRes.data
                // An empty or failed label result leaves groupTag in its layout-defined visibility
                // and keeps the previous labels.
                if (!list.isNullOrEmpty()) {
                    labels.clear()
                    labels.addAll(list)
                    tagAdapter = HomeLabelTagAdapter(this@HomeCreateActivity, labels)
                    binding.tagFlowLayout.adapter = tagAdapter
                    binding.tagFlowLayout.setMaxSelectCount(1)
                    binding.groupTag.visibility = View.VISIBLE
                }
            }
            val res = hotCreateViewModel.getSampleList(hotID, "")
            // Keeps only samples whose state is 1; a null response shows an empty list.
            val list: MutableList<HotSampleBean> = res?.data?.filter { it.state == 1 }?.toMutableList() ?: mutableListOf()
            hotAdapter.setList(list)
            val result = configViewModel.getAiDrawSwitchStatus()
            val switches = result?.data
            if (!switches.isNullOrEmpty()) {
                // Only the first switch entry counts, and AI is on exactly when its dictValue is
                // "1".
                aiEnabled = switches[0].dictValue == "1"
            }
        }
    }

    private fun bindListeners() {
        binding.titleView.setOnBackListener { onBackPressed() }
        // Tapping a tag copies its title into etContent, which in turn fires the text watcher
        // below. The listener returns true to mark the click as handled.
        binding.tagFlowLayout.setOnTagClickListener { _, position, _ ->
            if (position in labels.indices) {
                binding.etContent.setText(labels[position].title)
            }
            true
        }
        binding.etContent.addTextChangedListener(object : android.text.TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: android.text.Editable?) {
                // Blank or whitespace-only text sends nothing, while any other change launches a
                // separate send.
                val text = s?.toString()?.trim() ?: ""
                if (text.isNotEmpty()) {
                    lifecycleScope.launch {
                        chatViewModel.sendMessage(chatBean?.chatNumber, text, aiEnabled, ::showChatResult)
                    }
                }
            }
        })
        // Keeps at most one sample selected. With item 2 selected, tapping 5 clears 2 and selects
        // 5. Tapping 2 again returns early, so a selection is never toggled off.
        hotAdapter.setOnItemClickListener { _, _, position ->
            if (position in 0 until hotAdapter.data.size) {
                val selectedItem = hotAdapter.data.find { it.isSelected }
                if (selectedItem != null) {
                    val previousIndex = hotAdapter.data.indexOf(selectedItem)
                    if (previousIndex == position) return@setOnItemClickListener
                    hotAdapter.data[previousIndex].isSelected = false
                    hotAdapter.notifyItemChanged(previousIndex)
                }
                hotAdapter.data[position].isSelected = true
                hotAdapter.notifyItemChanged(position)
            }
        }

        // A child click copies that sample's template, or an empty string when it has none.
        hotAdapter.setOnItemChildClickListener { _, _, position ->
            if (position in 0 until hotAdapter.data.size) {
                val item = hotAdapter.data[position]
                ClipboardUtils.copyText(item.template ?: "")
                showShort("复制成功")
            }
        }

        binding.btnCreate.setDebouncedClickListener {
            // The first selected item is used, which the single-selection rule above keeps unique.
            val item = hotAdapter.data.firstOrNull { it.isSelected }
            if (item == null) {
                showShort("请选择案例")
                return@setDebouncedClickListener
            }
            var finalTemplate = item.template
            var finalRole = item.aiRole
            // Only samples with isDefault 1 get the input merged in. "{content}" is replaced
            // before the bare word, so its braces go with it. For example, "写{content}" with input
            // "猫" becomes "写猫".
            if (item.isDefault == 1) {
                // Fill the user's input into the sample's placeholders
                val inputContent = binding.etContent.text?.toString()?.trim() ?: ""
                finalTemplate = item.template?.replace("{content}", inputContent)?.replace("content", inputContent)
                finalRole = item.aiRole?.replace("{content}", inputContent)?.replace("content", inputContent)
            }
            showLoading("生成中...")
            // The role text is prepended to the template, and the loading shown above is cleared
            // by showChatResult or by the buy-score event.
            chatViewModel.sendMessage(chatBean?.chatNumber,chatContent = finalRole + finalTemplate,aiEnabled, ::showChatResult)
        }

        binding.btnCopy.setDebouncedClickListener {
            // An existing result takes priority, and the selected template is copied only when no
            // result is shown.
            val result = binding.tvResult.text?.toString() ?: ""
            if (result.isNotBlank()) {
                ClipboardUtils.copyText(result)
                showShort("已复制到剪切板")
                return@setDebouncedClickListener
            }
            val selectedTemplate = hotAdapter.data.firstOrNull { it.isSelected }?.template
            if (selectedTemplate.isNullOrBlank()) {
                showShort("请先选择模板")
            } else {
                ClipboardUtils.copyText(selectedTemplate)
                showShort("已复制当前模板到剪切板")
            }
        }
    }


    companion object {
        const val KEY_TITLE = "title"
        const val KEY_HOT_ID = "hotID"
        /**
         * Both extras are always written, so a caller passing defaults gives an empty title and
         * hotID 0.
         */
        fun startActivity(context: Context, title: String = "", hotId: Int = 0) {
            Intent(context, HomeCreateActivity::class.java).apply {
                putExtra(KEY_TITLE, title)
                putExtra(KEY_HOT_ID, hotId)
            }.also { context.startActivity(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers before any send starts so a buy-score event cannot be missed; it is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        setupViews()
        initData()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActHomeCreateBinding {
        return ActHomeCreateBinding.inflate(layoutInflater)
    }

    /**
     * sendMessage's callback: 0 brings the answer, 1 means the content check did not pass, 2 that the send starts.
     */
    private fun showChatResult(code: Int, msgList: List<ChatMsg>?) {
        // Only codes 0, 1 and 3 act here, each dismissing the loading. Any other code, such as 2,
        // leaves the screen unchanged, and code 0 shows only the first message's content.
        if (code == 0) {
            dismissLoading()
            binding.tvResult.text = msgList?.firstOrNull()?.content ?: ""
            binding.groupResult.visibility = View.VISIBLE
        } else if (code == 1) {
            dismissLoading()
            showShort("内容不合规，请修改后重试")
        } else if (code == 3) {
            dismissLoading()
            showShort("生成失败，请稍候重试")
        }
    }

    /**
     * MAIN thread mode lets the dialog be shown straight from the handler. Dismissing the loading
     * afterwards clears the indicator left by the create button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showBuyScoreEvent(needBuyScoreEvent: NeedBuyScoreEvent) {
        BuyScoreDialog {
            BuyVipScoreV2Act.startActivity(this,true, "颜文字_积分不足")
        }.show(supportFragmentManager)
        dismissLoading()
    }

}
