/*
 * Runs a guide-flow report screen that shows six simulated progress rows and then sends the user
 * on to either purchase or login. onCreate styles the status bar, logs an analytics event and
 * wires the next button. Each onResume starts a coroutine loop that raises every entry of
 * progressMap, redraws the labels and icons, and turns the button on once all six rows reach 100.
 * Pressing the button calls goToNextPage, which picks the destination by login state and closes
 * this screen.
 */
package com.jaltevel.zhiying.act.guide

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.date.SPUtil
import app.date.setDebouncedClickListener
import image.loadPagAsset
import com.jaltevel.zhiying.act.LoginAct
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActGuideReportBinding
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class GuideReportActivity : BaseViewBindingAct<ActGuideReportBinding>() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, GuideReportActivity::class.java)
            context.startActivity(intent)
        }
    }

    // 各项进度，延迟初始化
    private val progressMap: MutableMap<String, Int> by lazy {
        // Holds the raw running totals, which are never capped, so they keep growing past 100
        // while only the displayed copies are clamped. The keys must match the ones read in
        // onResume, and the map is not reset, so a later onResume continues from the totals
        // already reached.
        mutableMapOf(
            "first" to 0,
            "second" to 0,
            "third" to 0,
            "fourth" to 0,
            "fifth" to 0,
            "sixth" to 0
        )
    }

    override fun createBinding(layoutInflater: LayoutInflater) = ActGuideReportBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses viewStatus as the status bar spacer and switches to dark status bar icons over the
        // light background.
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(true).init()
        Analytics.onEvent("event_guide_report")
        setupNextButton()
    }

    private fun setupNextButton() {
        // The debounce ignores rapid repeat taps. Whether the button can be tapped depends on
        // isEnabled, which the loop in onResume sets on every tick.
        binding.btnNextStep.setDebouncedClickListener {
            goToNextPage()
        }
    }


    /**
     * Both branches pass the same source tag, so the next screen can tell it was opened from the
     * end of this guide step.
     */
    fun goToNextPage() {
        if (SPUtil.isLoggedIn()) {
            BuyVipScoreV2Act.startActivity(
                this,
                showScoreFirst = false,
                from = "引导页_报告页_结束"
            )
        } else {
            LoginAct.startActivity(this, "引导页_报告页_结束")
        }
        // Runs after either activity is started, so pressing back on the next screen does not
        // return here.
        finish()

    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Reloads the robot animation on every resume, including when the user returns to this
        // screen.
        binding.ivRobot.loadPagAsset(assets, "pag/ic_robot.pag")
        // 使用协程模拟进度更新（每500毫秒更新一次）
        lifecycleScope.launch {
            // The first update appears half a second after resume.
            delay(500) // 初始延迟
            // The loop has no exit condition. It stops only when lifecycleScope is cancelled, and
            // that cancellation takes effect at a delay call.
            while (true) {
                // 每次随机增加5-19%的进度
                progressMap["first"] = progressMap["first"]?.plus(Random.nextInt(5, 20)) ?: 0
                // nextInt(5, 20) excludes 20, so each step adds 5 to 19. Starting from 0, a row
                // needs 6 ticks at best (5×19=95 falls short, 6×19=114 is enough) and 20 ticks at
                // worst (20×5=100). With ticks every 500 ms, that is 3 to 10 seconds. The ?: 0
                // applies only if the key is missing.
                progressMap["second"] = progressMap["second"]?.plus(Random.nextInt(5, 20)) ?: 0
                progressMap["third"] = progressMap["third"]?.plus(Random.nextInt(5, 20)) ?: 0
                progressMap["fourth"] = progressMap["fourth"]?.plus(Random.nextInt(5, 20)) ?: 0
                progressMap["fifth"] = progressMap["fifth"]?.plus(Random.nextInt(5, 20)) ?: 0
                progressMap["sixth"] = progressMap["sixth"]?.plus(Random.nextInt(5, 20)) ?: 0

                // 确保不超过100%
                val first = minOf(100, progressMap["first"] ?: 0)
                // Caps only the shown value. For example, a stored 104 is displayed as 100%.
                val second = minOf(100, progressMap["second"] ?: 0)
                val third = minOf(100, progressMap["third"] ?: 0)
                val fourth = minOf(100, progressMap["fourth"] ?: 0)
                val fifth = minOf(100, progressMap["fifth"] ?: 0)
                val sixth = minOf(100, progressMap["sixth"] ?: 0)

                // 更新UI
                binding.tvDeepSeek.text = "DeepSeek多模态融合算法$first%"
                // Each label joins its fixed row text with the capped percentage.
                binding.tvTransformer.text = "Transformer架构强化学习$second%"
                binding.tvGpt.text = "BERT、GPT预训练模型$third%"
                binding.tvStyle.text = "StyleGAN光流估计和视频插帧技术$fourth%"
                binding.tvGan.text = "GAN和扩散模型，多阶段生成视频$fifth%"
                binding.tvErnie.text = "ERNIE模型结合知识图谱强化学习$sixth%"

                // 进度达到100%时显示✅图标，否则显示进度条
                if (first >= 100) {
                    // INVISIBLE rather than GONE keeps the space of the hidden view, so the row
                    // does not shift when the checkmark replaces the progress bar.
                    binding.ivDeepSeek.visibility = View.VISIBLE
                    binding.pbDeepSeek.visibility = View.INVISIBLE
                } else {
                    binding.ivDeepSeek.visibility = View.INVISIBLE
                    binding.pbDeepSeek.visibility = View.VISIBLE

                }
                if (second >= 100) {
                    binding.ivTransformer.visibility = View.VISIBLE
                    binding.pbTransformer.visibility = View.INVISIBLE
                } else {
                    binding.ivTransformer.visibility = View.INVISIBLE
                    binding.pbTransformer.visibility = View.VISIBLE
                }
                if (third >= 100) {
                    binding.ivGpt.visibility = View.VISIBLE
                    binding.pbGpt.visibility = View.INVISIBLE
                } else {
                    binding.ivGpt.visibility = View.INVISIBLE
                    binding.pbGpt.visibility = View.VISIBLE
                }
                if (fourth >= 100) {
                    binding.ivStyle.visibility = View.VISIBLE
                    binding.pbStyle.visibility = View.INVISIBLE
                } else {
                    binding.ivStyle.visibility = View.INVISIBLE
                    binding.pbStyle.visibility = View.VISIBLE
                }
                if (fifth >= 100) {
                    binding.ivGan.visibility = View.VISIBLE
                    binding.pbGan.visibility = View.INVISIBLE
                } else {
                    binding.ivGan.visibility = View.INVISIBLE
                    binding.pbGan.visibility = View.VISIBLE
                }
                if (sixth >= 100) {
                    binding.ivErnie.visibility = View.VISIBLE
                    binding.pbErnie.visibility = View.INVISIBLE
                } else {
                    binding.ivErnie.visibility = View.INVISIBLE
                    binding.pbErnie.visibility = View.VISIBLE
                }
                // Totals only grow, so once every row reaches 100 the button stays enabled on
                // every later tick.
                if (first >= 100 && second >= 100 && third >= 100 && fourth >= 100 && fifth >= 100 && sixth >= 100) {
                    binding.btnNextStep.isEnabled = true
                } else {
                    binding.btnNextStep.isEnabled = false
                }
                // 继续下一次延迟
                delay(500)
            }
        }
    }
}
