/*
 * Shows a form of text fields chosen by the officeId extra, then turns the typed answers into a
 * prompt and description and opens AIChatAct with them. startActivity packs four extras, and the
 * lazy properties read them back on first use, so they only hold real values once the activity has
 * its intent. onCreate sets up the status bar, then initViews attaches the adapter, initData fills
 * it or hands off to the chat when the id has no form, and setupListeners wires the create button.
 * Subclasses can override initData and fillTemplates to supply their own fields and prompt
 * assembly.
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

open class CreateLifeActivity : BaseViewBindingAct<ActCreateOfficeBinding>(){

    /**
     * A missing extra or intent gives 253, which matches no branch in initData, so such a launch
     * goes straight to the chat.
     */
    protected val officeId by lazy { intent?.getIntExtra("officeId", 253) ?: 253 }
    private val title by lazy { intent?.getStringExtra("title") ?: "" }
    protected val systemPrompt by lazy { intent?.getStringExtra("systemPrompt") ?: "" }
    protected val description by lazy { intent?.getStringExtra("description") ?: "" }

    protected val viewModel by viewModels<CreateOfficeViewModel>()
    protected val inputAdapter by lazy { CreateInputAdapter() }

    companion object {
        fun startActivity(
            context: Context,
            officeId: Int?,
            title: String,
            systemPrompt: String,
            description: String
        ) {
            val intent = Intent(context, CreateLifeActivity::class.java)
            // officeId is nullable here; a null stores no int value, so the officeId property
            // reads back as its default 253.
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
        // initViews runs before initData so the list already has its layout manager and adapter
        // when initData sets the items.
        initViews()
        initData()
        setupListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        binding.titleBar.setText(title)
        // Points cost of one generation, shown on the button when positive
        val cost = AppConfig.getInt("ai_chat", 1)
        // A cost of 0 or below drops the points suffix, while a cost of 3 shows the label with -3
        // in the suffix.
        if (cost <= 0) {
            binding.createButton.setText("立即生成")
        } else {
            binding.createButton.setText("立即生成(积分-${maxOf(cost, 1)})")
        }
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.inputList.layoutManager = layoutManager
        binding.inputList.adapter = inputAdapter
    }

    protected open fun initData() {
        val items = mutableListOf<CreateInputBean>()
        // Each matched id adds one to five fields in display order, and that order is the order of
        // the answers later passed to fillTemplates.
        when (officeId) {
            322 -> {
                items.add(CreateInputBean("名字", hint = "请输入名字"))
            }

            1269 -> {
                items.add(CreateInputBean("TA与你的关系", hint = "如：父母、妻子、朋友"))
                items.add(CreateInputBean("TA的名字", hint = "请输入TA的名字"))
                items.add(CreateInputBean("要求", hint = "如：积极的、美好的祝福；用词准确"))
            }

            1270 -> {
                items.add(CreateInputBean("主题", hint = "请输入内容主题"))
            }

            1273 -> {
                items.add(CreateInputBean("祝福语", hint = "请概述你的祝福语"))
            }

            1274 -> {
                // This label comes from string resource V4 instead of a literal.
                items.add(CreateInputBean(getString(R.string.V4), hint = "请输入内容主题"))
            }

            1275 -> {
                items.add(CreateInputBean("节假日", hint = "如：春节"))
                // This is the only field in this method created with longContent set to true.
                items.add(CreateInputBean("祝福语", hint = "请概述你的祝福语", longContent = true))
            }

            149 -> {
                items.add(CreateInputBean("数量需求", hint = "如：5部"))
                items.add(CreateInputBean("电影类型", hint = "如：适合情侣一起观看"))
                items.add(CreateInputBean("首映国家", hint = "如：中国"))
                items.add(CreateInputBean("内容要求", hint = "如：简要介绍每部电影的推荐理由、特点和看点"))
            }
            156 -> {
                items.add(CreateInputBean("酒款名称", hint = "如：拉图酒庄干红"))
                items.add(CreateInputBean("葡萄品种", hint = "葡萄酒中所使用的葡萄品种"))
                items.add(CreateInputBean("产地", hint = "葡萄酒的产地和产区"))
                items.add(CreateInputBean("酿造工艺", hint = "描述葡萄酒的酿造工艺"))
                items.add(CreateInputBean("风味特点", hint = "详细描述葡萄酒的风味，包括水果、香料、口感等"))
            }
            150 -> {
                items.add(CreateInputBean("案例描述", hint = "描述具体的网络违法行为情景，如侵犯版权、网络诈骗等"))
            }
            151 -> {
                items.add(CreateInputBean("情境描述", hint = "如：你是一位秘书，公司5个领导一起开会，你只有4杯水，再无法及时提供第五杯水的时候，如何能将这四杯水端上桌，还得到一致好评。"))
                items.add(CreateInputBean("要求", hint = "如：以对方的需求为切入点和他人沟通，能够找到他的心锁，激发其急切的需求，并能引导这种需求，突破现状，富有想象力。"))
            }
            152 -> {
                items.add(CreateInputBean("营养分析", hint = "如：烤肠的营养成分及其对人体的坏处"))
                items.add(CreateInputBean("要求", hint = "如：分析应基于科学研究，提供实际可行的饮食建议"))
            }
            155 -> {
                items.add(CreateInputBean("内容", hint = "请输入您需要咨询的类容；如：\n1、什么是婚前协议，婚前协议的法律效力如何？\n2、婚前协议必要性\n3、内容建议\n特别注意事项：确保协议公平合理，双方权益平等"))
            }
            158 -> {
                items.add(CreateInputBean("要求", hint = "如：刷牙是否需要把牙刷沾湿等"))
            }
            153 -> {
                items.add(CreateInputBean("要求", hint = "如：1、告诉我具体的洗涤方式、洗涤步骤和干燥方法\n2、让羽绒服变得更加温暖蓬松的小技巧\n3、为了不损伤衣服的保暖性，羽绒服最好多久洗一次"))
            }
            154 -> {
                items.add(CreateInputBean("功效要求", hint = "如：缓解嗓子过度劳累"))
                items.add(CreateInputBean("要求", hint = "如：推荐适合的茶叶，并详细介绍冲泡方法和特别建议"))
            }
            157 -> {
                items.add(CreateInputBean("纠纷类型", hint = "如：合同违约"))
                items.add(CreateInputBean("相关事实", hint = "如：甲方未按合同约定时间支付乙方货款，乙方因此受损"))
                items.add(CreateInputBean("关键问题", hint = "如：甲方是否构成违约，乙方能否要求赔偿及其赔偿范围"))
            }
            159 -> {
                items.add(CreateInputBean("投资地区", hint = "如：一线城市"))
                items.add(CreateInputBean("预算范围", hint = "如：1000万至1500万人民币"))
                items.add(CreateInputBean("特定需求", hint = "如：良好的未来增值潜力"))
            }
            else -> {
                // Types without an input form go straight to the chat
                AIChatAct.startActivity(
                    this,
                    systemPrompt,
                    description
                )
                // After finish, execution still falls through to setList, which then receives an
                // empty list.
                finish()
            }
        }
        // Replaces the adapter's data with the fields built above, so a later call to initData
        // does not add to old rows.
        inputAdapter.setList(items)
    }

    /** The prompt and description for the answers; CreateGZHActivity fills its own templates. */
    protected open fun fillTemplates(officeId: Int, systemPrompt: String, description: String, contentSet: List<String>) =
        viewModel.fillLifeTemplates(officeId, systemPrompt, description, contentSet)

    private fun setupListeners() {
        // Going through the dispatcher lets any registered back callbacks run, just as they would
        // for the system back action.
        binding.titleBar.setOnBackListener { onBackPressedDispatcher.onBackPressed() }
        inputAdapter.setOnItemClickListener { _, view, _ ->
            if (view is EditText) {
                view.requestFocus()
            }
        }
        binding.createButton.setOnClickListener {
            // For officeId 1269 the three fields yield a three-entry list, and a blank or
            // whitespace-only answer becomes an empty string that keeps its position.
            val contentSet = mutableListOf<String>()
            inputAdapter.data.forEach { item ->
                // Each item keeps its typed answer, also while its row is out of view, so
                // contentSet has one entry per item, in adapter order.
                val content = item.content.trim()
                contentSet.add(content)
            }

            // fillTemplates gets the same id and base texts that were read from the intent,
            // together with the answers in field order.
            val result = fillTemplates(
                officeId,
                systemPrompt,
                description,
                contentSet
            )

            // result.first goes to the chat as the prompt and result.second as the description;
            // this screen stays open, so each tap starts a new chat.
            AIChatAct.startActivity(this, result.first, result.second)
        }
    }
}
