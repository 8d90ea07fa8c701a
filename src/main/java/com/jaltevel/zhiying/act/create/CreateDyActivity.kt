/*
 * Shows a form of prompt fields chosen by an office id, fills a video template from the typed
 * answers through CreateOfficeViewModel, and opens AIChatAct with the result. Callers pass the id,
 * page title, system prompt and description as Intent extras through startActivity, and lazy
 * properties read them back on first use. onCreate sets up the views, then initData picks the
 * field list for the id and loads it into CreateInputAdapter, then initListeners hooks up the back
 * arrow, row taps and the generate button. An id with no matching branch skips the form: the chat
 * page opens at once with the unfilled prompt, and this screen finishes.
 */
package com.jaltevel.zhiying.act.create

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.act.AIChatAct
import com.jaltevel.zhiying.adapter.tools.CreateInputAdapter
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActCreateOfficeBinding
import com.jaltevel.zhiying.entity.CreateInputBean
import com.jaltevel.zhiying.viewmodel.tools.CreateOfficeViewModel
import com.gyf.immersionbar.ImmersionBar
import config.AppConfig
import kotlin.math.max

class CreateDyActivity : BaseViewBindingAct<ActCreateOfficeBinding>() {

    companion object {
        /**
         * Puts the four extras under the same keys the lazy properties read. If officeId is null,
         * nothing is stored as an int, so the receiving side falls back to the default id 253.
         */
        fun startActivity(
            context: Context,
            officeId: Int?,
            title: String,
            systemPrompt: String,
            description: String
        ) {
            val intent = Intent(context, CreateDyActivity::class.java)
            intent.putExtra("officeId", officeId)
            intent.putExtra("title", title)
            intent.putExtra("systemPrompt", systemPrompt)
            intent.putExtra("description", description)
            context.startActivity(intent)
        }
    }


    /**
     * Falls back to 253 when no int extra is present. 253 matches no branch in initData, so such a
     * launch goes straight to the chat page.
     */
    private val officeId: Int by lazy {
        intent?.getIntExtra("officeId", 253) ?: 253
    }

    private val title: String by lazy {
        intent?.getStringExtra("title") ?: ""
    }

    /**
     * Passed unchanged to fillVideoTemplates, or straight to AIChatAct for unknown ids. It is
     * empty when the extra is missing.
     */
    private val systemPrompt: String by lazy {
        intent?.getStringExtra("systemPrompt") ?: ""
    }

    private val description: String by lazy {
        intent?.getStringExtra("description") ?: ""
    }

    /**
     * A single adapter instance is shared by initViews, which attaches it, initData, which fills
     * it, and initListeners, which reads its data.
     */
    private val inputAdapter: CreateInputAdapter by lazy { CreateInputAdapter() }

    private val viewModel: CreateOfficeViewModel by viewModels()

    /**
     * Builds one CreateInputBean per field in on-screen order. That order becomes the order of the
     * inputs list sent to fillVideoTemplates, so reordering lines within a branch changes which
     * answer fills which template slot.
     */
    private fun initData() {

        val requireList = ArrayList<CreateInputBean>()
        // This bean is built on every call but only added for id 323. It uses the three-argument
        // form, like the 时长 rows, with its label and hint taken from string resources.
        val duration = CreateInputBean(getString(R.string.Q5), "不可超过5000", getString(R.string.q5))
        when(officeId) {
            58 -> {
                requireList.add(CreateInputBean("故事线索", hint = "如：情侣/家庭/友情"))
                requireList.add(CreateInputBean("核心冲突", hint = "如：分离/误会/重逢"))
                requireList.add(CreateInputBean("解决方法", hint = "如：沟通/努力/宽恕"))
                requireList.add(CreateInputBean("时长", "单位分钟", "如：2分钟"))
            }

            87 -> {
                requireList.add(CreateInputBean("视频类型", hint = "如：纪录片/短片/教育视频/音乐视频"))
                requireList.add(CreateInputBean("核心主题", hint = "如：社会问题/个人经历/学习技巧/音乐"))
                requireList.add(CreateInputBean("目标观众", hint = "如：青少年/成人/专业人士"))
                requireList.add(CreateInputBean("主要内容", hint = "如：简述内容、主要角色、视频风格"))
            }

            88 -> {
                requireList.add(CreateInputBean("视频主题", hint = "如：学习技巧"))
                requireList.add(CreateInputBean("目标受众", hint = "如：学生"))
            }

            309 -> {
                requireList.add(CreateInputBean(getString(R.string.I4), hint = "如：XXX矿泉水"))
                requireList.add(CreateInputBean("核心优势", hint = "如：天然泉水、16道工艺、富含多种矿物质"))
            }

            323 -> {
                requireList.add(CreateInputBean(getString(R.string.V4), hint = "如：XXX高端车型测评"))
                requireList.add(duration)
            }

            272 -> {
                requireList.add(CreateInputBean("商品名称", hint = "如：XXX面膜"))
                requireList.add(CreateInputBean("商品亮点", hint = "如：超补水、快速吸收、温润皮肤"))
            }

            308 -> {
                requireList.add(CreateInputBean(getString(R.string.V4), hint = "短视频主题"))
            }

            83 -> {
                requireList.add(CreateInputBean(getString(R.string.V4), hint = "如：日常生活/旅行/美食/手工制作"))
                requireList.add(CreateInputBean("核心内容", hint = "如：分享经验/展示技巧/记录过程"))
                requireList.add(CreateInputBean("时长", "单位分钟", "如：3分钟"))
            }
            84 -> {
                requireList.add(CreateInputBean("新闻内容", hint = "如：最近的亚运会赛事"))
                requireList.add(CreateInputBean("标题撰写", hint = "如：根据新闻内容制作吸引眼球的标题"))
                requireList.add(CreateInputBean("字数要求", hint = "如：200字左右"))
            }
            59 -> {
                requireList.add(CreateInputBean("产品主题", hint = "如：健康食品"))
                requireList.add(CreateInputBean("重要信息", hint = "如：食品的营养价值，优惠折扣"))
                requireList.add(CreateInputBean("结束语", hint = "如：召唤购买行动"))
            }
            56 -> {
                requireList.add(CreateInputBean("技能或知识点", hint = "具体内容"))
                requireList.add(CreateInputBean("教学方式", hint = "如：讲解/示范/动画"))
                requireList.add(CreateInputBean("时长", "单位分钟", "如：5分钟"))
            }
            60 -> {
                requireList.add(CreateInputBean("直播主题", hint = "直播的主题或活动名"))
                requireList.add(CreateInputBean("直播活动", hint = "今日特别活动或抽奖信息"))
                requireList.add(CreateInputBean("直播公告", hint = "提醒粉丝的重要通告或公告"))
            }
            80 -> {
                requireList.add(CreateInputBean("直播总结", hint = "今日直播总结"))
                requireList.add(CreateInputBean("直播心情", hint = "对观众的感谢"))
                requireList.add(CreateInputBean("直播预告", hint = "预告下一次直播内容或时间"))
            }
            81 -> {
                requireList.add(CreateInputBean("直播时间", hint = "直播开始和结束时间"))
                requireList.add(CreateInputBean("直播环节", hint = "各个环节的主题和时间分配"))
                requireList.add(CreateInputBean("直播互动", hint = "预留的互动或广告时段"))
            }
            82 -> {
                requireList.add(CreateInputBean("直播话题", hint = "今日直播的核心话题"))
                requireList.add(CreateInputBean("直播问题", hint = "预设的观众提问或讨论问题"))
            }
            276 -> {
                requireList.add(CreateInputBean("脚本内容", hint = "请概述脚本的大致内容"))
            }
            274 -> {
                requireList.add(CreateInputBean("预期效果", hint = "如：诙谐幽默"))
                requireList.add(CreateInputBean("台词", hint = "请输入台词内容"))
            }
            277 -> {
                requireList.add(CreateInputBean(getString(R.string.V4), hint = "请概述策划主题内容"))
            }

            275 -> {
                requireList.add(CreateInputBean(getString(R.string.A4), hint = "请输入生成标题的关键词"))
            }



            // 兜底：跳到聊天页
            else -> {
                // The form is skipped: the raw systemPrompt and description go to the chat page,
                // and this activity finishes. The code after the when still runs, setting an empty
                // list on the adapter.
                AIChatAct.startActivity(this, systemPrompt, description)
                finish()
            }
        }

        // The list is handed to the adapter already attached in initViews, so the rows appear
        // without further setup.
        inputAdapter.setList(requireList)
    }

    private fun initListeners() {
        binding.titleBar.setOnBackListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // 点击 item 聚焦输入框
        inputAdapter.setOnItemClickListener { _, view, _ ->
            if (view is EditText) {
                view.requestFocus()
            }
        }

        // 生成按钮点击
        binding.createButton.setOnClickListener {
            // 收集输入数据
            val inputs = mutableListOf<String>()
            // Each item keeps its typed answer, also while its row is out of view. This keeps
            // inputs at one entry per adapter item, in adapter order, which fillVideoTemplates
            // relies on to match fields to the template.
            inputAdapter.data.forEach { item ->
                inputs.add(item.content.trim())
            }
            // 调用填充
            val result = viewModel.fillVideoTemplates(officeId, systemPrompt, description, inputs)


            // 启动聊天页面，传 prompt 和 description
            AIChatAct.startActivity(this, result.first, result.second)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {

        binding.titleBar.setText(title)

        // The ai_chat config value only changes the button label. Zero or below gives the plain
        // label; a positive value such as 3 gives 立即生成(积分-3).
        val price = AppConfig.getInt("ai_chat", 1)
        if (price <= 0) {
            binding.createButton.text = "立即生成"
        } else {
            binding.createButton.text = "立即生成(积分-${max(price, 1)})"
        }

        // The layout manager and adapter are attached here, before initData fills the list.
        binding.inputList.layoutManager = LinearLayoutManager(this)
        binding.inputList.adapter = inputAdapter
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

        // Order matters: views and adapter first, then data, then listeners. For an unknown id,
        // initData has already called finish, yet initListeners still runs.
        initViews()
        initData()
        initListeners()
    }
}
