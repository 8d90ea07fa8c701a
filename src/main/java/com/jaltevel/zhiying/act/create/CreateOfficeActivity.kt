/*
 * Shows a form of labelled input rows picked by an office template id from the launching Intent,
 * then opens an AI chat with what the user typed. onCreate runs initViews (title, button label,
 * list), then initData (chooses rows by officeId and loads them into CreateInputAdapter), then
 * initListeners. When the generate button is tapped, each row's trimmed content is read in adapter
 * order and passed with officeId, systemPrompt and description to
 * CreateOfficeViewModel.fillWorkTemplates. The resulting pair is handed to AIChatAct. Ids with no
 * template skip the form and go straight to the chat with the raw systemPrompt and description.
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

/**
 * Uses binding, inherited from BaseViewBindingAct, to reach the views. Every Intent value is read
 * lazily, so it is first read when onCreate's steps touch it.
 */
class CreateOfficeActivity : BaseViewBindingAct<ActCreateOfficeBinding>() {

    // 安全获取Intent参数
    private val officeId by lazy { intent?.getIntExtra("officeId", 253) ?: 253 }
    /**
     * A missing "title" extra leaves the title bar text empty rather than null.
     */
    private val title by lazy { intent?.getStringExtra("title") ?: "" }
    /**
     * Passed unchanged to fillWorkTemplates, or straight to AIChatAct for ids with no template; a
     * missing extra becomes "".
     */
    private val systemPrompt by lazy { intent?.getStringExtra("systemPrompt") ?: "" }
    /**
     * Travels alongside systemPrompt on both paths; a missing extra becomes "" as well.
     */
    private val description by lazy { intent?.getStringExtra("description") ?: "" }
    
    // 创建适配器
    private val inputAdapter by lazy { CreateInputAdapter() }
    
    // 注入ViewModel
    private val viewModel: CreateOfficeViewModel by viewModels()

    /**
     * Builds the rows for the current officeId. The row order here is the order in which the
     * create button later collects values, so reordering or inserting rows changes which position
     * each value has in the list passed to fillWorkTemplates.
     */
    private fun initData() {
        // Each CreateInputBean becomes one row in the adapter; a template with three add calls
        // produces three inputs.
        val list: MutableList<CreateInputBean> = mutableListOf()
        // Shared trailing row, built with three positional arguments: R.string.Q5, the text
        // "不可超过5000" and R.string.q5. Many templates append it as their last row. No branch adds
        // it more than once, so no list holds the same instance twice.
        var bean = CreateInputBean(getString(R.string.Q5), "不可超过5000", getString(R.string.q5))
        // Example: officeId 253 yields three rows, R.string.V4 with a literal hint, then
        // R.string.R5, then bean. Any id not listed, such as 300, falls to the else branch.
        when (officeId) {
            253 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.V4),
                        hint = "请概述你的工作成果"
                    )
                )
                list.add(
                    CreateInputBean(
                        getString(R.string.R5),
                        hint = getString(R.string.k5)
                    )
                )
                list.add(bean)
            }

            // Unlike 253, this template has two rows: a literal "今日工作内容" label followed by bean.
            254 -> {
                list.add(
                    CreateInputBean(
                        "今日工作内容",
                        hint = getString(R.string.k5)
                    )
                )
                list.add(bean)
            }

            // Four rows and no bean, so fillWorkTemplates gets four values for this id.
            252 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.C2),
                        hint = getString(R.string.k4),
                    )
                )
                list.add(CreateInputBean("工作总结", hint = "请概述你的工作总结"))
                list.add(
                    CreateInputBean(
                        "工作内容",
                        hint = getString(R.string.k5),
                    )
                )
                list.add(CreateInputBean("工作特征", hint = "简单描述下你的工作特征"))
            }

            // Only two rows; the second is built inline in one line.
            256 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.C2),
                        hint = getString(R.string.k4),
                    )
                )
                list.add(CreateInputBean("本周工作内容", hint = getString(R.string.k5)))
            }

            // Three resource-labelled rows and no bean.
            255 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.C2),
                        hint = getString(R.string.k4),
                    )
                )
                list.add(
                    CreateInputBean(
                        getString(R.string.T5),
                        hint = getString(R.string.l5),
                    )
                )
                list.add(
                    CreateInputBean(
                        getString(R.string.V5),
                        hint = getString(R.string.m5),
                    )
                )
            }

            257 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.C2),
                        hint = getString(R.string.k4),
                    )
                )
                list.add(
                    CreateInputBean(
                        getString(R.string.S5),
                        hint = getString(R.string.j4),
                    )
                )
                list.add(bean)
            }

            258 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.C2),
                        hint = getString(R.string.k4),
                    )
                )
                list.add(
                    CreateInputBean(
                        getString(R.string.I0),
                        hint = getString(R.string.J0),
                    )
                )
                list.add(bean)
            }

            259 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.C2),
                        hint = getString(R.string.k4),
                    )
                )
                list.add(
                    CreateInputBean(
                        getString(R.string.R5),
                        hint = getString(R.string.k5),
                    )
                )
                list.add(bean)
            }

            260 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.D),
                        hint = getString(R.string.a4),
                    )
                )
                list.add(bean)
            }

            261 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.n4),
                        hint = getString(R.string.O0),
                    )
                )
                list.add(
                    CreateInputBean(
                        getString(R.string.A4),
                        hint = getString(R.string.B1),
                    )
                )
                list.add(bean)
            }

            262 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.H4),
                        hint = getString(R.string.o1),
                    )
                )
                list.add(bean)
            }

            263 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.T),
                        hint = getString(R.string.d4),
                    )
                )
                list.add(
                    CreateInputBean(
                        getString(R.string.I4),
                        hint = getString(R.string.D2),
                    )
                )
                list.add(bean)
            }

            264 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.V4),
                        hint = getString(R.string.r5),
                    )
                )
                list.add(
                    CreateInputBean(
                        getString(R.string.m2),
                        hint = getString(R.string.n2),
                    )
                )
            }

            // Both ids get the same two rows. Only the officeId passed to fillWorkTemplates lets
            // the view model tell them apart.
            265, 268 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.V4),
                        hint = getString(R.string.s5),
                    )
                )
                list.add(bean)
            }

            266 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.V4),
                        hint = getString(R.string.r5),
                    )
                )
                list.add(
                    CreateInputBean(
                        getString(R.string.q3),
                        hint = getString(R.string.r3),
                    )
                )
                list.add(
                    CreateInputBean(
                        getString(R.string.v0),
                        hint = getString(R.string.w0),
                    )
                )
                list.add(bean)
            }

            // Three rows and no bean; the first hint is a literal example string rather than a
            // resource.
            267 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.d),
                        hint = "如：端午聚会"
                    )
                )
                list.add(
                    CreateInputBean(
                        getString(R.string.D),
                        hint = getString(R.string.a4),
                    )
                )
                list.add(
                    CreateInputBean(
                        getString(R.string.o5),
                        hint = getString(R.string.T4),
                    )
                )
            }

            302 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.V4),
                        hint = "请概述你需要制作的PPT的主题",
                    )
                )
                list.add(bean)
            }

            303 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.V4),
                        hint = "请概述你的主题",
                    )
                )
                list.add(bean)
            }


            // A single R.string.C2 row with hint R.string.k4, followed by bean.
            304 -> {
                // Four rows built entirely from literal Chinese labels and hints, with no bean.
                list.add(
                    CreateInputBean(
                        getString(R.string.C2),
                        hint = getString(R.string.k4),
                    )
                )
                list.add(bean)
            }

            305 -> {
                list.add(
                    CreateInputBean(
                        "企业所在行业",
                        hint = "如：IT、建筑"
                    )
                )
                list.add(
                    CreateInputBean(
                        "岗位类型",
                        hint = "如：程序员、安全员"
                    )
                )
                list.add(
                    CreateInputBean(
                        "岗位目标",
                        hint = "如：具体工作职责"
                    )
                )
                list.add(
                    CreateInputBean(
                        "岗位要求",
                        hint = "如：本科"
                    )
                )
            }

            306 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.K4),
                        hint = getString(R.string.E2)
                    )
                )
                list.add(bean)
            }

            307 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.d),
                        hint = getString(R.string.R3)
                    )
                )
                list.add(bean)
            }

            310 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.V4),
                        hint = "请概述你的方案要求"
                    )
                )
                list.add(bean)
            }

            311 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.C4),
                        hint = getString(R.string.D4)
                    )
                )
                list.add(bean)
            }

            314 -> {
                list.add(
                    CreateInputBean(
                        getString(R.string.M3),
                        hint = getString(R.string.P0)
                    )
                )
                list.add(bean)
            }

            // The ids from 32 upward use literal labels and example hints instead of string
            // resources. Most of them have no bean row.
            32 -> {
                list.add(
                    CreateInputBean(
                        "请假日期",
                        hint = "如：除夕"
                    )
                )
                list.add(
                    CreateInputBean(
                        "请假原因",
                        hint = "如：回家团聚"
                    )
                )
                list.add(
                    CreateInputBean(
                        "请假天数",
                        hint = "如：1天"
                    )
                )
            }

            33 -> {
                list.add(
                    CreateInputBean(
                        "付费平台",
                        hint = "如：短视频"
                    )
                )
                // The hint contains "\n" line breaks, so the row shows a multi-line numbered
                // example.
                list.add(
                    CreateInputBean(
                        "要求",
                        hint = "如：1、介绍付费内容类型、用户激励机制、价格策略等\n2、付费模式应吸引用户并提供明显的价值\n3、避免过度侵扰用户的免费体验\n4、提供多样化的付费选项以满足不同用户的需求\n"
                    )
                )
                list.add(
                    CreateInputBean(
                        "背景补充",
                        hint = "如：该短视频平台长期实行免费模式，之前其他平台有过失败的付费模式实践，请你避免引起用户的反感"
                    )
                )
            }

            34 -> {
                list.add(
                    CreateInputBean(
                        "工作难点",
                        hint = "如：连续10天熬夜但新功能无法上线"
                    )
                )
                list.add(
                    CreateInputBean(
                        "所需资源",
                        hint = "如：更多技术支持"
                    )
                )
            }

            35 -> {
                list.add(
                    CreateInputBean(
                        "当前职业定位",
                        hint = "如：交友软件产品经理"
                    )
                )
                list.add(
                    CreateInputBean(
                        "未来职业目标",
                        hint = "如：成为AI行业资深产品经理"
                    )
                )
            }

            36 -> {
                list.add(
                    CreateInputBean(
                        "解压方法",
                        hint = "如：适合办公室快节奏工作精神压力大的打工人"
                    )
                )
                list.add(
                    CreateInputBean(
                        "效果预期",
                        hint = "如：减轻压力，让人恢复活力"
                    )
                )
            }

            37 -> {
                list.add(
                    CreateInputBean(
                        "要求",
                        hint = "如：\n1、提供让注意力集中的时间管理技巧和让工作高效的任务分配原则\n2、策略应简单易行，能够适应不同工作环境和个人习惯"
                    )
                )
            }

            38 -> {
                list.add(
                    CreateInputBean(
                        "心理调适方法",
                        hint = "如：正念冥想"
                    )
                )
                list.add(
                    CreateInputBean(
                        "预期效果",
                        hint = "如：减轻焦虑和压力，提高心理韧性，改善工作态度"
                    )
                )
                // The example text here is the second positional argument, not the named hint. It
                // fills the same slot that "不可超过5000" fills in bean.
                list.add(
                    CreateInputBean(
                        "要求",
                        "如：提供正念冥想词，方案需贴近实际，操作简便，易于持续实施",
                    )
                )
            }

            39 -> {
                list.add(
                    CreateInputBean(
                        "发布平台",
                        hint = "如：b站"
                    )
                )
                list.add(
                    CreateInputBean(
                        "目标受众",
                        hint = "如：年轻群体、科技爱好者"
                    )
                )
                list.add(
                    CreateInputBean(
                        "推广策略",
                        hint = "如：利用AI分析最佳发布时间，使用关键词优化视频描述"
                    )
                )
                list.add(
                    CreateInputBean(
                        "特别要求",
                        hint = "如：策略需要考虑平台算法，实现最大化的观众覆盖"
                    )
                )
            }

            40 -> {
                // This hint is a bare value, without the "如：" prefix that the literal hints in the
                // later templates carry.
                list.add(CreateInputBean(getString(R.string.C2), hint = "职业经理人"))
                list.add(CreateInputBean("计划重点", hint = "市场拓展、产品创新、团队建设"))
                list.add(
                    CreateInputBean(
                        "关键目标",
                        hint = "如：提升市场占有率10%、发布3款新产品、提高团队满意度"
                    )
                )
            }

            41 -> {
                list.add(CreateInputBean(getString(R.string.C2), hint = "产品经理"))
                list.add(
                    CreateInputBean(
                        "个人目标",
                        hint = "如：1、用户留存增加30% 2、新增用户数50万人"
                    )
                )
                list.add(
                    CreateInputBean(
                        "关键结果",
                        hint = "如：1、通过改进产品交互界面用户留存增加35%； 2、新用户增加30万人"
                    )
                )
                list.add(
                    CreateInputBean(
                        "要求",
                        hint = "如：请从目标回顾、关键结果评估、过程和执行回顾、学习和改进、下一步规划、反馈和沟通几方面进行总结；确保客观准确，既展现成就，也指出改进空间，便于下一阶段工作的优化。"
                    )
                )
            }

            42 -> {
                list.add(CreateInputBean("语录内容", hint = "如：查理芒格的经典观点或建议"))
                list.add(
                    CreateInputBean(
                        "应用场景",
                        hint = "如：语录在投资决策中的具体应用"
                    )
                )
                list.add(
                    CreateInputBean(
                        "目标受众",
                        hint = "如：广泛投资者，特别是对价值投资有兴趣的新手和经验丰富的投资者"
                    )
                )
            }

            43 -> {
                list.add(CreateInputBean("情境", hint = "如：同事突然把不属于你的任务压给你"))
                list.add(CreateInputBean("你的立场", hint = "如：对我的目标没有帮助，不是我的职责范畴"))
            }

            44 -> {
                list.add(CreateInputBean("谈判场景", hint = "如：结束所有面试环节进入谈薪环节"))
                list.add(CreateInputBean("谈判策略", hint = "如：强调自己能为公司创造的价值"))
                list.add(CreateInputBean("个人目标", hint = "如：薪资提升30%"))
            }

            // Last explicit template: one R.string.S4 row with hint R.string.W4, then bean.
            45 -> {
                list.add(CreateInputBean(getString(R.string.S4), hint = getString(R.string.W4)))
                list.add(bean)
            }

            else -> {
                // 没有输入模板的类型直接进入对话
                AIChatAct.startActivity(this,systemPrompt,description)
                // Closes this screen so that back from the chat does not return to an empty form.
                // initData still continues to setList with an empty list afterwards, and onCreate
                // still goes on to initListeners.
                finish()
            }
        }

        // Replaces the adapter's contents with the chosen rows. The adapter was already attached
        // in initViews, so the rows appear as soon as it is filled.
        inputAdapter.setList(list)
    }



    /**
     * Wires three interactions: back, row taps and generation. It relies on initData having filled
     * the adapter, because the create button reads inputAdapter.data at the moment it is tapped.
     */
    private fun initListeners() {
        // 返回按钮点击事件
        binding.titleBar.setOnBackListener {
            // Goes through the dispatcher instead of finishing directly, so that any registered
            // back callbacks still run.
            onBackPressedDispatcher.onBackPressed()
        }
        
        // 输入框焦点获取
        inputAdapter.setOnItemClickListener { adapter, view, position ->
            // 处理输入框点击事件，获取焦点
            if (view is EditText) {
                // Only EditText targets are focused; taps on any other view in a row are ignored.
                view.requestFocus()
            }
        }
        
        // 生成按钮点击事件
        binding.createButton.setOnClickListener {
            // Collects exactly one string per row, in adapter order. Empty rows still contribute
            // an entry, so positions stay aligned with the template built in initData.
            val list = arrayListOf<String>()
            // Values come from the items, which keep what was typed also while a row is scrolled
            // off and recycled. Text is trimmed, so whitespace-only input becomes "".
            inputAdapter.data.forEach { item->
                list.add(item.content.trim())
            }
            // Returns a pair that is destructured into pro and sys. They go to AIChatAct in the
            // same argument positions that the else branch uses for systemPrompt and description.
            val (pro,sys) =  viewModel.fillWorkTemplates(officeId, systemPrompt, description,list)
            // This screen is not finished, so backing out of the chat returns to the form with the
            // entered values still in place. Every tap launches another chat.
            AIChatAct.startActivity(this, pro,sys)
        }
    }

    /**
     * The lint suppression covers the concatenated button label built below.
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // 设置标题
        binding.titleBar.setText(title)
        
        // The cost read from AppConfig under "ai_chat" defaults to 1 when nothing is stored, so
        // the label shows a cost unless a value of 0 or less is stored.
        val points = AppConfig.getInt("ai_chat", 1)
        // A value of 0 or less shows no cost in the button label.
        if (points <= 0) {
            binding.createButton.setText("立即生成")
        } else {
            // Example: a stored 3 produces "立即生成(积分-3)", and the default 1 produces "立即生成(积分-1)".
            binding.createButton.setText("立即生成(积分-${points.coerceAtLeast(1)})")
        }
        
        // 设置适配器
        binding.inputList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The list scrolls vertically, one input row per CreateInputBean.
        binding.inputList.adapter = inputAdapter
    }

    /**
     * Inflates the layout whose views the rest of this class reaches through binding.
     */
    override fun createBinding(layoutInflater: LayoutInflater): ActCreateOfficeBinding {
        return ActCreateOfficeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is first touched only after this call, beginning with the status bar view used
        // by ImmersionBar.
        super.onCreate(savedInstanceState)
        
        // 状态栏设置
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(true)
            .init()
        
        // 初始化视图
        initViews()
        
        // 初始化数据
        initData()
        
        // 初始化监听器
        initListeners()
    }

    /**
     * Entry point for opening this screen. It writes the four extras that the lazy fields at the
     * top read back.
     */
    companion object Launcher{
        /**
         * intOfficeId chooses the template in initData, title is shown in the title bar, and
         * systemPrompt and description go to fillWorkTemplates.
         */
        fun startActivity(context: Context,  intOfficeId: Int?, title: String,systemPrompt: String,description: String) {
            context.startActivity(Intent(context,CreateOfficeActivity::class.java).apply {
                // intOfficeId is nullable and is stored as a boxed value. When it is null,
                // getIntExtra finds no int and officeId falls back to 253.
                putExtra("officeId", intOfficeId)
                putExtra("title",title)
                putExtra("systemPrompt", systemPrompt)
                // Each value is stored under the same key that the matching lazy field reads.
                putExtra("description", description)
            })
        }
    }
}
