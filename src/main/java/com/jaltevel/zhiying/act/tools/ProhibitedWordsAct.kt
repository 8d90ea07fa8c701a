/*
 * Sends the trimmed input text through ProhibitedWordsViewModel.checkProhibitedWords and splits
 * the reply into two outputs. The flagged words fill a RecyclerView through wordsAdapter, and the
 * returned text fills afterText, which the copy button reads. The title and VIP gating come from
 * launch extras read lazily. The VIP check runs on every tap before any request. Clearing resets
 * the input, the output text and the word list together, so no stale result survives.
 */
package com.jaltevel.zhiying.act.tools

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.Analytics
import app.date.SPUtil
import app.date.setDebouncedClickListener
import app.date.showShort
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActProhibitedWordsBinding
import com.jaltevel.zhiying.nicedialog.BuyVipDialog
import com.jaltevel.zhiying.viewmodel.tools.ProhibitedWordsViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

/**
 * 违禁词查询: the text is checked by the server (gpt/check); the words it flags are listed and the
 * text it sends back is shown for copying.
 */
class ProhibitedWordsAct : BaseViewBindingAct<ActProhibitedWordsBinding>() {

    private val viewModel: ProhibitedWordsViewModel by viewModels()

    private val needVip: Boolean by lazy { intent?.getBooleanExtra("needVip", false) ?: false }
    private val dictLabel: String by lazy { intent?.getStringExtra("dictLabel") ?: "" }

    // One flagged word a row (R.layout.c3 is a single text view).
    private val wordsAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.c3) {
        override fun convert(holder: BaseViewHolder, item: String) {
            (holder.itemView as TextView).text = item
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater) = ActProhibitedWordsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarView(binding.statusView).statusBarDarkFont(true).init()
        binding.titleBar.setText(dictLabel)
        binding.prohibitedList.layoutManager = LinearLayoutManager(this)
        // Attached once; each check replaces the whole list through setList.
        binding.prohibitedList.adapter = wordsAdapter
        // Needed because the watcher only updates on later edits.
        binding.textCountText.text = "0"
        bindListeners()
    }

    private fun bindListeners() {
        binding.titleBar.setOnBackListener { onBackPressed() }
        binding.originalContentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Counts untrimmed characters, so surrounding spaces are included in the shown
                // number.
                binding.textCountText.text = "${s?.length ?: 0}"
            }
        })
        binding.clearButton.setDebouncedClickListener {
            binding.originalContentInput.setText("")
            binding.afterText.text = ""
            // A null list empties the adapter and removes the rows from the previous check.
            wordsAdapter.setList(null)
        }
        binding.goButton.setDebouncedClickListener { check() }
        binding.copyButton.setDebouncedClickListener {
            val text = binding.afterText.text?.toString() ?: ""
            if (text.isBlank()) {
                showShort("暂无可复制的内容")
                return@setDebouncedClickListener
            }
            ClipboardUtils.copyText(text)
            showShort("已复制到剪切板")
        }
    }

    private fun check() {
        val content = binding.originalContentInput.text?.toString()?.trim()
        // Whitespace-only input trims to empty and stops here.
        if (content.isNullOrEmpty()) {
            showShort("请输入需要检测的内容")
            return
        }
        if (needVip && !SPUtil.isVip()) {
            BuyVipDialog {
                BuyVipScoreV2Act.startActivity(this, from = "违禁词查询")
            }.show(supportFragmentManager)
            Analytics.onEvent("event_pay_dialog_show", mapOf("from" to "违禁词查询"))
            return
        }
        lifecycleScope.launch {
            showLoading("检测中...")
            val res = viewModel.checkProhibitedWords(content)
            dismissLoading()
            // Both a null response and a failed one end here; the server message is preferred over
            // the fallback text.
            if (res == null || !res.isSuccess()) {
                showShort(res?.msg ?: "检测失败，请稍候重试")
                return@launch
            }
            val result = res.data
            // A missing result, inner data or word list all become an empty list, so setList never
            // gets null here.
            val words = result?.data?.words.orEmpty()
            wordsAdapter.setList(words)
            // When the server sends no text, the trimmed input is shown instead, so copy still has
            // something.
            binding.afterText.text = result?.data?.text ?: content
            // Either condition is enough. With isPass false and an empty list, or with isPass true
            // and words listed, the toast still shows.
            if (result?.isPass == true || words.isEmpty()) {
                showShort("未检测到违禁词")
            }
        }
    }

    companion object {
        fun startActivity(context: Context, needVip: Boolean, dictLabel: String?) {
            val intent = Intent(context, ProhibitedWordsAct::class.java)
            intent.putExtra("needVip", needVip)
            intent.putExtra("dictLabel", dictLabel)
            context.startActivity(intent)
        }
    }
}
