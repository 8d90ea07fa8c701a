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
 * 论文学习模板。 Builds an input form for the officeId, then turns the typed answers into a prompt
 * (CreateOfficeViewModel.fillCaseTemplates) for the chat screen.
 */
class CreateThesisStudyActivity : BaseViewBindingAct<ActCreateOfficeBinding>() {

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
            val intent = Intent(context, CreateThesisStudyActivity::class.java)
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
        // The order of the items sets the order of the answers passed to fillCaseTemplates.
        when (officeId) {
            278 -> {
                items.add(CreateInputBean("主题", hint = "请输入主题"))
            }

            279 -> {
                items.add(CreateInputBean("学习", hint = "请概述你的学习情况", longContent = true))
                items.add(CreateInputBean("实践", hint = "请概述你的实践经历", longContent = true))
                items.add(CreateInputBean("生活", hint = "请概述你的生活情况", longContent = true))
                items.add(CreateInputBean("字数", hint = "如：800"))
            }

            280 -> {
                items.add(CreateInputBean("职位", hint = "请输入职位"))
            }

            281 -> {
                items.add(CreateInputBean("工作", hint = "请输入工作"))
            }

            282 -> {
                items.add(CreateInputBean("内容", hint = "请输入内容", longContent = true))
            }

            283 -> {
                items.add(CreateInputBean("姓名", hint = "请输入姓名"))
                items.add(CreateInputBean("年龄", hint = "请输入年龄"))
                items.add(CreateInputBean("爱好", hint = "请输入爱好"))
                items.add(CreateInputBean("实践", hint = "请概述实践经历", longContent = true))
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
            val result = viewModel.fillCaseTemplates(officeId, systemPrompt, description, contentSet)
            AIChatAct.startActivity(this, result.first, result.second)
        }
    }
}
