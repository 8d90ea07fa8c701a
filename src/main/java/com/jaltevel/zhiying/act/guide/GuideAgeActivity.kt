/*
 * Age-selection step of the onboarding guide. onCreate sets the status bar, logs an analytics
 * event, wires the buttons and starts an intro chain. The chain types "Hi", then scales and fades
 * in the face image. The end of the fade starts setTipsText, which types the tips and slides the
 * label and wheel picker in from the right. The end of the picker slide reveals the next and skip
 * buttons and sets allowBack, the flag that gates the back key. Skip leads to the purchase screen
 * when logged in, otherwise to login; next leads to GuideFuncActivity. Both close this screen.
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
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jaltevel.zhiying.act.LoginAct
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActGuideAgeBinding
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import image.loadPagAsset
import analytics.Analytics
import app.date.SPUtil
import app.date.setDebouncedClickListener

/**
 * 引导页 - 年龄选择
 */
class GuideAgeActivity : BaseViewBindingAct<ActGuideAgeBinding>() {

    /**
     * Starts this screen with no extras, from any context.
     */
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, GuideAgeActivity::class.java))
        }
    }

    private val animator: AnimationFactory by lazy { AnimationFactory() }
    /**
     * Stays false until the intro animation finishes, so the back key does nothing while the guide
     * is still playing.
     */
    private var allowBack: Boolean = false

    override fun createBinding(layoutInflater: LayoutInflater): ActGuideAgeBinding {
        return ActGuideAgeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(true).init()
        Analytics.onEvent("event_guide_choose_age")
        initData()
        bindListeners()
        setTextInfo()
    }

    private fun initData() {
    }

    private fun bindListeners() {
        // Both branches pass the same source label, so the next screen can tell it was reached by
        // skipping this step.
        binding.tvJump.setDebouncedClickListener {
            Analytics.onEvent("event_guide_jump", mutableMapOf(Pair("from", "引导页_选择年龄_跳过")))
            if (SPUtil.isLoggedIn()) {
                BuyVipScoreV2Act.startActivity(this, false, "引导页_选择年龄_跳过")
            } else {
                LoginAct.startActivity(this, "引导页_选择年龄_跳过")
            }
            finish()
        }

        binding.btnNextStep.setDebouncedClickListener {
            GuideFuncActivity.startActivity(this)
            finish()
        }

        // Each selection is only reported to analytics; the chosen age is not stored by this
        // screen.
        binding.wheelPicker.setOnNumberSelectedListener { _, data: Number ->
            Analytics.onEvent("event_guide_choose_age_value", mutableMapOf(Pair("age", data.toString())))
        }
    }

    /**
     * Back is swallowed, not queued, while allowBack is false.
     */
    override fun onBackPressed() {
        if (allowBack) {
            super.onBackPressed()
        }
    }

    /**
     * 逐字播放文字动画
     */
    fun setTextInfo() {
        // Runs in the lifecycle scope, so the typing loop is cancelled if the activity is
        // destroyed mid-animation.
        lifecycleScope.launch {
            val content = "Hi"
            for (i in content.indices) {
                // Builds a growing prefix: for "Hi", i=0 gives "H" and i=1 gives the full "Hi", at
                // 50 ms per character.
                val text = if (i + 1 >= content.length) content else content.substring(0, i + 1)
                SpanUtils.with(binding.tvHello).append(text).create()
                delay(50)
            }

            // This scale animation has no listener, so it does not advance the sequence; only the
            // alpha animation below does.
            animator.animateScaleRepeat(
                binding.ivFace,
                BezierInterpolator(0f, 0f, 0.58f, 1f), 2000, 0,
                null, 0f, 1f,
            )

            // Starts together with the scale animation. Its end callback is what triggers the
            // second typing step.
            animator.animateAlpha(
                binding.ivFace,
                BezierInterpolator(0f, 0f, 0.58f, 1f), 2000, 0,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        setTipsText()
                    }
                },
                0f, 1f,
            )
        }
    }

    /**
     * 逐字播放文字动画
     */
    fun setTipsText() {
        lifecycleScope.launch {
            // 25 characters including the line break, so typing takes roughly 25 × 50 ms ≈ 1.25 s.
            val content = "为了帮助我们合适定制您的内容，\n请选择填写以下信息"
            for (i in content.indices) {
                val text = if (i + 1 >= content.length) content else content.substring(0, i + 1)
                SpanUtils.with(binding.tvTips).append(text).create()
                delay(50)
            }

            // Made visible before sliding. The starting X offset equals the screen width, so both
            // views begin just off the right edge and move to 0.
            binding.tvChooseTips.visibility = View.VISIBLE
            binding.wheelPicker.visibility = View.VISIBLE
            animator.animateTranslationX(
                binding.tvChooseTips,
                BezierInterpolator(0f, 0f, 0.58f, 1f), 0, 2000,
                null, ScreenUtils.getScreenWidth().toFloat(), 0f,
            )

            // Only this slide carries a listener, so the buttons appear and back is enabled once
            // the picker has settled.
            animator.animateTranslationX(
                binding.wheelPicker,
                BezierInterpolator(0f, 0f, 0.58f, 1f), 0, 2000,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.btnNextStep.visibility = View.VISIBLE
                        binding.tvJump.visibility = View.VISIBLE
                        allowBack = true
                    }
                },
                ScreenUtils.getScreenWidth().toFloat(), 0f,
            )
        }
    }

    /**
     * Reloads the robot animation each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        binding.ivRobot.apply {
            loadPagAsset(assets, "pag/ic_robot.pag", repeatCount = 0)
        }
    }
}
