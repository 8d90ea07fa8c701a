/*
 * Runs an onboarding screen where the user picks features, then moves on to the report guide, a
 * login screen or a purchase screen. onCreate styles the status bar, logs an event, wires the
 * clicks and starts the intro sequence. setTextInfo types "Hi" into tvHello, then scales and fades
 * in ivFace. When the fade ends, setTipsText types the tip text, reveals the five choice views and
 * slides them in from the right edge. When tvVideo's slide ends, the next and skip buttons appear
 * and tipsFinished is set, which unlocks the back key.
 */
package com.jaltevel.zhiying.act.guide

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import android.animation.AnimatorListenerAdapter
import app.anim.AnimationFactory
import app.anim.BezierInterpolator
import analytics.Analytics
import app.date.SPUtil
import app.date.setDebouncedClickListener
import image.loadPagAsset
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jaltevel.zhiying.act.LoginAct
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActGuideFuncBinding
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideFuncActivity : BaseViewBindingAct<ActGuideFuncBinding>() {
    override fun createBinding(layoutInflater: LayoutInflater): ActGuideFuncBinding =
        ActGuideFuncBinding.inflate(layoutInflater)


    // 返回键仅在提示动画全部结束后可用
    private var tipsFinished = false

    /**
     * Built lazily, so its first use is in setTextInfo; all animations on this screen share this
     * one instance.
     */
    private val animatorHelper: AnimationFactory by lazy {
        AnimationFactory()
    }

    /**
     * Back presses are ignored until tipsFinished is set, which happens at the same moment the
     * skip and next buttons appear, so the user cannot leave before the intro has played.
     */
    override fun onBackPressed() {
        if (tipsFinished) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.viewStatus).statusBarDarkFont(true).init()
        Analytics.onEvent("event_guide_choose_func")
        bindClickListeners()
        setTextInfo()
    }

    private fun bindClickListeners() {
        // Skip sends logged-in users to BuyVipScoreV2Act and everyone else to LoginAct, both
        // tagged with the same source label. finish() then removes this screen from the back
        // stack.
        binding.tvJump.setDebouncedClickListener {
            Analytics.onEvent(
                "event_guide_jump",
                mapOf("from" to "引导页_选择功能_跳过")
            )
            if (SPUtil.isLoggedIn()) {
                BuyVipScoreV2Act.startActivity(this@GuideFuncActivity, false, "引导页_选择功能_跳过")
            } else {
                LoginAct.startActivity(this@GuideFuncActivity, "引导页_选择功能_跳过")
            }
            finish()
        }
        // Each tap logs the option's visible text, whether it is selecting or deselecting, and
        // only flips isSelected. The other three options follow the same pattern.
        binding.tvCreate.setDebouncedClickListener {
            Analytics.onEvent(
                "event_guide_choose_func_value",
                mapOf("choose" to binding.tvCreate.text.toString())
            )
            binding.tvCreate.isSelected = !binding.tvCreate.isSelected
        }
        binding.tvImageRepair.setDebouncedClickListener {
            Analytics.onEvent(
                "event_guide_choose_func_value",
                mapOf("choose" to binding.tvImageRepair.text.toString())
            )
            binding.tvImageRepair.isSelected = !binding.tvImageRepair.isSelected
        }
        binding.tvWatermark.setDebouncedClickListener {
            Analytics.onEvent(
                "event_guide_choose_func_value",
                mapOf("choose" to binding.tvWatermark.text.toString())
            )
            binding.tvWatermark.isSelected = !binding.tvWatermark.isSelected
        }
        binding.tvVideo.setDebouncedClickListener {
            Analytics.onEvent(
                "event_guide_choose_func_value",
                mapOf("choose" to binding.tvVideo.text.toString())
            )
            binding.tvVideo.isSelected = !binding.tvVideo.isSelected
        }
        // Moves on without reading any option's isSelected state, so the choices made here are not
        // passed to GuideReportActivity.
        binding.btnNextStep.setDebouncedClickListener {
            GuideReportActivity.startActivity(this)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so returning from another screen loads the robot asset again.
        binding.ivRobot.loadPagAsset(assets, "pag/ic_robot.pag")
    }

    /**
     * 逐字显示“Hi”，随后播放 ivFace 的动画，动画结束后逐字显示提示文字。
     */
    private fun setTextInfo() {
        // Runs in lifecycleScope, so the typing delays are cancelled if the activity is destroyed.
        lifecycleScope.launch {
            val hello = "Hi"
            // Each step rewrites tvHello with a longer prefix. Index 0 shows "H", and index 1 is
            // the last index, so it shows all of "Hi". The full-string branch yields the same text
            // as substring(0, length).
            hello.forEachIndexed { index: Int, _: Char ->
                SpanUtils.with(binding.tvHello)
                    .append(if (index >= hello.length - 1) hello else hello.substring(0, index + 1))
                    .create()
                delay(50)
            }
            // Scale and alpha on ivFace start together, both running from 0f to 1f. Only the alpha
            // animation has a listener, so the tips begin once the fade finishes.
            animatorHelper.animateScaleRepeat(
                binding.ivFace,
                BezierInterpolator(0.0f, 0.0f, 0.58f, 1f),
                2000,
                0,
                null,
                0f,
                1f
            )
            animatorHelper.animateAlpha(
                binding.ivFace,
                BezierInterpolator(0.0f, 0.0f, 0.58f, 1f),
                2000,
                0,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Starts a new coroutine from the animation callback, because this
                        // listener method is not a suspend function.
                        setTipsText()
                    }
                },
                0f,
                1f
            )
        }
    }

    private fun setTipsText() {
        lifecycleScope.launch {
            val tipsString = "为了帮助我们合适定制您的内容，\n请选择填写以下信息"
            // Same typing pattern as "Hi", with 50 ms per character, including the newline.
            tipsString.forEachIndexed { index: Int, _: Char ->
                SpanUtils.with(binding.tvTips)
                    .append(if (index >= tipsString.length - 1) tipsString else tipsString.substring(0, index + 1))
                    .create()
                delay(50)
            }
            // The views are made visible before sliding. Each starts offset by the full screen
            // width, so it enters from off-screen on the right and settles at 0.
            binding.tvChooseTips.visibility = View.VISIBLE
            binding.tvCreate.visibility = View.VISIBLE
            binding.tvWatermark.visibility = View.VISIBLE
            binding.tvImageRepair.visibility = View.VISIBLE
            binding.tvVideo.visibility = View.VISIBLE
            animatorHelper.animateTranslationX(
                binding.tvChooseTips,
                BezierInterpolator(0.0f, 0.0f, 0.58f, 1f),
                0,
                2000,
                null,
                ScreenUtils.getScreenWidth().toFloat(),
                0F
            )
            animatorHelper.animateTranslationX(
                binding.tvCreate,
                BezierInterpolator(0.0f, 0.0f, 0.58f, 1f),
                0,
                2000,
                null,
                ScreenUtils.getScreenWidth().toFloat(),
                0F
            )
            animatorHelper.animateTranslationX(
                binding.tvImageRepair,
                BezierInterpolator(0.0f, 0.0f, 0.58f, 1f),
                0,
                2000,
                null,
                ScreenUtils.getScreenWidth().toFloat(),
                0F
            )
            animatorHelper.animateTranslationX(
                binding.tvWatermark,
                BezierInterpolator(0.0f, 0.0f, 0.58f, 1f),
                0,
                2000,
                null,
                ScreenUtils.getScreenWidth().toFloat(),
                0F
            )
            // Only this last slide carries a listener. All five slides are started together with
            // identical timing arguments, so its end stands in for the end of the whole group.
            animatorHelper.animateTranslationX(
                binding.tvVideo,
                BezierInterpolator(0.0f, 0.0f, 0.58f, 1f),
                0,
                2000,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.btnNextStep.visibility = View.VISIBLE
                        binding.tvJump.visibility = View.VISIBLE
                        tipsFinished = true
                    }
                },
                ScreenUtils.getScreenWidth().toFloat(),
                0F
            )
        }
    }


    /**
     * Callers start the screen with GuideFuncActivity.startActivity(context); the intent carries
     * no extras or flags.
     */
    companion object Launcher {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, GuideFuncActivity::class.java))
        }
    }
}
