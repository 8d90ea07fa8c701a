/*
 * Shows a form of input fields chosen by officeId, and the answers are turned into a prompt by a
 * view-model filler. When the id has no form, it goes straight to the chat screen with the given
 * systemPrompt and description. Subclasses change only two overridable members, the form table and
 * the filler. They reuse start, initData and the CreateLifeActivity screen.
 */
package com.jaltevel.zhiying.act.create

import android.content.Context
import android.content.Intent
import com.jaltevel.zhiying.act.AIChatAct
import com.jaltevel.zhiying.entity.CreateInputBean

/**
 * 公众号文章模板。 The CreateLifeActivity screen with its own input form per officeId, filled into a prompt
 * by CreateOfficeViewModel.fillTopicTemplates for the chat screen. CreateThesisStudyActivity and
 * CreateXhsActivity reuse this screen with their own input items and template filler.
 */
open class CreateGZHActivity : CreateLifeActivity() {

    companion object {
        /**
         * Each subclass has its own startActivity that passes its own class to start, so the
         * launched screen uses that subclass's overrides.
         */
        fun startActivity(context: Context, officeId: Int?, title: String, systemPrompt: String, description: String) =
            start(context, CreateGZHActivity::class.java, officeId, title, systemPrompt, description)

        /** Opens cls with the extras CreateLifeActivity reads. */
        internal fun start(context: Context, cls: Class<*>, officeId: Int?, title: String, systemPrompt: String, description: String) =
            context.startActivity(Intent(context, cls).putExtra("officeId", officeId).putExtra("title", title)
                .putExtra("systemPrompt", systemPrompt).putExtra("description", description))
    }

    /**
     * The input items for an officeId, or null when the type has no input form. The order of the
     * items sets the order of the answers passed to fillTemplates.
     */
    protected open fun inputItems(officeId: Int): List<CreateInputBean>? = when (officeId) {
        278 -> listOf(CreateInputBean("主题", hint = "请输入主题"))
        317 -> listOf(CreateInputBean("要求", hint = "请输入你的要求", longContent = true))
        // Example: 318 gives two fields, keyword then count, so fillTemplates receives those two
        // answers in that order.
        318 -> listOf(CreateInputBean("关键词", hint = "请输入关键词"), CreateInputBean("数量", hint = "如：5"))
        319 -> listOf(CreateInputBean("要求", hint = "请输入你的要求", longContent = true), CreateInputBean("数量", hint = "如：5"))
        320 -> listOf(CreateInputBean("话题", hint = "请输入话题"))
        321 -> listOf(CreateInputBean("话题", hint = "请输入话题"), CreateInputBean("数量", hint = "如：5"))
        else -> null
    }

    /**
     * Only the filler changes between subclasses; this one uses fillTopicTemplates.
     */
    override fun fillTemplates(officeId: Int, systemPrompt: String, description: String, contentSet: List<String>) =
        viewModel.fillTopicTemplates(officeId, systemPrompt, description, contentSet)

    override fun initData() {
        val items = inputItems(officeId)
        if (items == null) {
            // Types without an input form go straight to the chat
            AIChatAct.startActivity(this, systemPrompt, description)
            finish()
        }
        inputAdapter.setList(items.orEmpty())
    }
}
