/*
 * Keeps all of the CreateGZHActivity flow, including the jump to chat for an id with no form. It
 * replaces only the officeId form table and the filler.
 */
package com.jaltevel.zhiying.act.create

import android.content.Context
import com.jaltevel.zhiying.entity.CreateInputBean

/**
 * 论文学习模板。 The CreateGZHActivity screen with its own input form per officeId, filled into a prompt
 * by CreateOfficeViewModel.fillCaseTemplates for the chat screen.
 */
class CreateThesisStudyActivity : CreateGZHActivity() {

    companion object {
        /**
         * Passes this class to the shared start, so the launched screen uses the overrides below.
         */
        fun startActivity(context: Context, officeId: Int?, title: String, systemPrompt: String, description: String) =
            start(context, CreateThesisStudyActivity::class.java, officeId, title, systemPrompt, description)
    }

    /**
     * This table fully replaces the parent's: 278 keeps the same single field, while ids only the
     * parent lists, such as 317, give null here and go straight to chat.
     */
    override fun inputItems(officeId: Int): List<CreateInputBean>? = when (officeId) {
        278 -> listOf(CreateInputBean("主题", hint = "请输入主题"))
        // Three multi-line summaries and then a word count, so the filler receives four answers in
        // this order.
        279 -> listOf(
            CreateInputBean("学习", hint = "请概述你的学习情况", longContent = true),
            CreateInputBean("实践", hint = "请概述你的实践经历", longContent = true),
            CreateInputBean("生活", hint = "请概述你的生活情况", longContent = true),
            CreateInputBean("字数", hint = "如：800")
        )
        280 -> listOf(CreateInputBean("职位", hint = "请输入职位"))
        281 -> listOf(CreateInputBean("工作", hint = "请输入工作"))
        282 -> listOf(CreateInputBean("内容", hint = "请输入内容", longContent = true))
        283 -> listOf(
            CreateInputBean("姓名", hint = "请输入姓名"),
            CreateInputBean("年龄", hint = "请输入年龄"),
            CreateInputBean("爱好", hint = "请输入爱好"),
            CreateInputBean("实践", hint = "请概述实践经历", longContent = true)
        )
        else -> null
    }

    override fun fillTemplates(officeId: Int, systemPrompt: String, description: String, contentSet: List<String>) =
        viewModel.fillCaseTemplates(officeId, systemPrompt, description, contentSet)
}
