/*
 * Keeps the CreateGZHActivity form-then-prompt flow. It supplies its own officeId form table and
 * uses fillMarketingTemplates as the filler.
 */
package com.jaltevel.zhiying.act.create

import android.content.Context
import com.jaltevel.zhiying.entity.CreateInputBean

/**
 * 小红书文案模板。 The CreateGZHActivity screen with its own input form per officeId, filled into a prompt
 * by CreateOfficeViewModel.fillMarketingTemplates for the chat screen.
 */
class CreateXhsActivity : CreateGZHActivity() {

    companion object {
        fun startActivity(context: Context, officeId: Int?, title: String, systemPrompt: String, description: String) =
            start(context, CreateXhsActivity::class.java, officeId, title, systemPrompt, description)
    }

    /**
     * This table fully replaces the parent's, so ids listed only in CreateGZHActivity give null
     * here and jump to chat.
     */
    override fun inputItems(officeId: Int): List<CreateInputBean>? = when (officeId) {
        57 -> listOf(
            CreateInputBean("美妆", hint = "如：美妆"),
            CreateInputBean("妆容", hint = "如：明星仿妆"),
            CreateInputBean("步骤", hint = "如：至少5个步骤"),
            CreateInputBean("产品", hint = "请列出所使用的主要产品")
        )
        162 -> listOf(
            CreateInputBean("分析方向", hint = "如：用户行为、市场竞争等"),
            CreateInputBean("内容要求", hint = "如：具有深度和广度，提供实用的策略建议"),
            CreateInputBean("语言风格", hint = "如：清晰、专业")
        )
        // Unlike the other forms, the count comes before the topic, so for 249 the first answer is
        // the count.
        249 -> listOf(CreateInputBean("数量", hint = "如：5个"), CreateInputBean("主题", hint = "请输入主题"))
        // Ids that share a form are listed in one branch.
        248, 250, 251, 269 -> listOf(CreateInputBean("主题", hint = "请输入主题"))
        270, 271 -> listOf(CreateInputBean("主题", hint = "请输入主题"), CreateInputBean("文案", hint = "请输入文案", longContent = true))
        else -> null
    }

    override fun fillTemplates(officeId: Int, systemPrompt: String, description: String, contentSet: List<String>) =
        viewModel.fillMarketingTemplates(officeId, systemPrompt, description, contentSet)
}
