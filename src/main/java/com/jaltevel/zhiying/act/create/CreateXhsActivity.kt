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
 * 小红书文案模板。 Builds an input form for the officeId, then turns the typed answers into a prompt
 * (CreateOfficeViewModel.fillMarketingTemplates) for the chat screen.
 */
class CreateXhsActivity : BaseViewBindingAct<ActCreateOfficeBinding>() {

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
            val intent = Intent(context, CreateXhsActivity::class.java)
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

    private fun initData() {
        val items = mutableListOf<CreateInputBean>()
        // The order of the items sets the order of the answers passed to fillMarketingTemplates.
        when (officeId) {
            57 -> {
                items.add(CreateInputBean("美妆", hint = "如：美妆"))
                items.add(CreateInputBean("妆容", hint = "如：明星仿妆"))
                items.add(CreateInputBean("步骤", hint = "如：至少5个步骤"))
                items.add(CreateInputBean("产品", hint = "请列出所使用的主要产品"))
            }

            162 -> {
                items.add(CreateInputBean("分析方向", hint = "如：用户行为、市场竞争等"))
                items.add(CreateInputBean("内容要求", hint = "如：具有深度和广度，提供实用的策略建议"))
                items.add(CreateInputBean("语言风格", hint = "如：清晰、专业"))
            }

            249 -> {
                items.add(CreateInputBean("数量", hint = "如：5个"))
                items.add(CreateInputBean("主题", hint = "请输入主题"))
            }

            248, 250, 251, 269 -> {
                items.add(CreateInputBean("主题", hint = "请输入主题"))
            }

            270, 271 -> {
                items.add(CreateInputBean("主题", hint = "请输入主题"))
                items.add(CreateInputBean("文案", hint = "请输入文案", longContent = true))
            }
            else -> {
                // Types without an input form go straight to the chat
                AIChatAct.startActivity(this, systemPrompt, description)
                finish()
            }
        }
        inputAdapter.setList(items)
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
            val result = viewModel.fillMarketingTemplates(officeId, systemPrompt, description, contentSet)
            AIChatAct.startActivity(this, result.first, result.second)
        }
    }
}
