package com.jaltevel.zhiying.act.create

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.AIChatAct
import com.jaltevel.zhiying.adapter.tools.CreateInputAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActCreateOfficeBinding
import com.jaltevel.zhiying.entity.CreateInputBean
import com.jaltevel.zhiying.viewmodel.tools.CreateOfficeViewModel
import com.gyf.immersionbar.ImmersionBar
import config.AppConfig

/**
 * 公众号文章模板。 Builds an input form for the officeId, then turns the typed answers into a prompt
 * (CreateOfficeViewModel.fillTopicTemplates) for the chat screen. CreateThesisStudyActivity and
 * CreateXhsActivity reuse this screen with their own input items and template filler.
 */
open class CreateGZHActivity : BaseViewBindingAct<ActCreateOfficeBinding>() {

    /**
     * A missing officeId falls back to 253, which matches no case below, so the screen forwards
     * straight to the chat.
     */
    private val officeId by lazy { intent?.getIntExtra("officeId", 253) ?: 253 }
    private val title by lazy { intent?.getStringExtra("title") ?: "" }
    private val systemPrompt by lazy { intent?.getStringExtra("systemPrompt") ?: "" }
    private val description by lazy { intent?.getStringExtra("description") ?: "" }

    private val viewModel by viewModels<CreateOfficeViewModel>()
    private val inputAdapter by lazy { CreateInputAdapter() }

    companion object {
        fun startActivity(
            context: Context,
            officeId: Int?,
            title: String,
            systemPrompt: String,
            description: String
        ) {
            val intent = Intent(context, CreateGZHActivity::class.java)
            intent.putExtra("officeId", officeId)
            intent.putExtra("title", title)
            intent.putExtra("systemPrompt", systemPrompt)
            intent.putExtra("description", description)
            context.startActivity(intent)
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActCreateOfficeBinding {
        return ActCreateOfficeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(true)
            .init()
        initViews()
        initData()
        setupListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        binding.titleBar.setText(title)
        val cost = AppConfig.getInt("ai_chat", 1)
        if (cost <= 0) {
            binding.createButton.setText("立即生成")
        } else {
            binding.createButton.setText("立即生成(积分-${maxOf(cost, 1)})")
        }
        binding.inputList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.inputList.adapter = inputAdapter
    }

    /**
     * The input items for an officeId, or null when the type has no input form. The order of the
     * items sets the order of the answers passed to fillTemplates.
     */
    protected open fun inputItems(officeId: Int): List<CreateInputBean>? = when (officeId) {
        278 -> listOf(CreateInputBean("主题", hint = "请输入主题"))
        317 -> listOf(CreateInputBean("要求", hint = "请输入你的要求", longContent = true))
        318 -> listOf(CreateInputBean("关键词", hint = "请输入关键词"), CreateInputBean("数量", hint = "如：5"))
        319 -> listOf(CreateInputBean("要求", hint = "请输入你的要求", longContent = true), CreateInputBean("数量", hint = "如：5"))
        320 -> listOf(CreateInputBean("话题", hint = "请输入话题"))
        321 -> listOf(CreateInputBean("话题", hint = "请输入话题"), CreateInputBean("数量", hint = "如：5"))
        else -> null
    }

    protected open fun fillTemplates(viewModel: CreateOfficeViewModel, officeId: Int, systemPrompt: String, description: String, contentSet: List<String>) =
        viewModel.fillTopicTemplates(officeId, systemPrompt, description, contentSet)

    private fun initData() {
        val items = inputItems(officeId)
        if (items == null) {
            // Types without an input form go straight to the chat
            AIChatAct.startActivity(this, systemPrompt, description)
            finish()
        }
        inputAdapter.setList(items.orEmpty())
    }

    private fun setupListeners() {
        binding.titleBar.setOnBackListener { onBackPressedDispatcher.onBackPressed() }
        inputAdapter.setOnItemClickListener { _, view, _ ->
            if (view is EditText) {
                view.requestFocus()
            }
        }
        binding.createButton.setOnClickListener {
            val contentSet = mutableListOf<String>()
            inputAdapter.data.forEachIndexed { index, _ ->
                val vid = binding.inputList.layoutManager?.findViewByPosition(index)
                // A row whose view is not attached yields an empty string.
                contentSet.add(vid?.findViewById<EditText>(R.id.H1)?.text?.toString()?.trim() ?: "")
            }
            val result = fillTemplates(viewModel, officeId, systemPrompt, description, contentSet)
            AIChatAct.startActivity(this, result.first, result.second)
        }
    }
}
