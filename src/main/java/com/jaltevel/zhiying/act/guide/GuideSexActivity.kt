/*
 * Runs the animated gender-choice step of the guide flow. On creation it logs an event, preselects
 * the female option and starts a chain of intro animations. The chain runs in order: "Hi" is typed
 * into tvHello, then ivFace scales and fades in. When the fade-in ends, the tips text is typed
 * into tvTips and the choice views slide in from the right. The end of the tvMale slide reveals
 * the next and skip buttons and unlocks back. Next opens GuideAgeActivity, skip opens
 * BuyVipScoreV2Act or LoginAct depending on login state, and either way this screen finishes.
 */
package com.jaltevel.zhiying.act.guide

import analytics.Analytics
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
import com.jaltevel.zhiying.databinding.ActGuideSexBinding
import com.gyf.immersionbar.ImmersionBar
import app.date.SPUtil
import app.date.setDebouncedClickListener
import image.loadPagAsset
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideSexActivity : BaseViewBindingAct<ActGuideSexBinding>() {

    /**
     * Set to true only in the listener on the tvMale slide, the last step of the intro chain;
     * nothing sets it back to false.
     */
    private var backPressEnabled = false
    private val animHelper: AnimationFactory by lazy { AnimationFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(true).init()
        Analytics.onEvent("event_guide_choose_sex")

        // Female starts selected; the two choice listeners below always leave exactly one option
        // selected.
        binding.tvFemale.isSelected = true
        binding.tvMale.isSelected = false
        bindClickListeners()
        setTextInfo()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the robot PAG asset is loaded again each time the screen
        // returns to the foreground.
        binding.ivRobot.loadPagAsset(assets, "pag/ic_robot.pag", repeatCount = 0)
    }

    // Back is ignored until the intro animation has finished.
    override fun onBackPressed() {
        if (backPressEnabled) {
            super.onBackPressed()
        }
    }

    private fun bindClickListeners() {
        // Logged-in users go to BuyVipScoreV2Act and others to LoginAct, both with the same source
        // label; finish() then drops this screen from the back stack.
        binding.tvJump.setDebouncedClickListener {
            Analytics.onEvent("event_guide_jump", mapOf("from" to "引导页_选择性别_跳过"))
            if (SPUtil.isLoggedIn()) {
                BuyVipScoreV2Act.startActivity(this, false, "引导页_选择性别_跳过")
            } else {
                LoginAct.startActivity(this, "引导页_选择性别_跳过")
            }
            finish()
        }

        // The choice only updates isSelected and sends an analytics event; this class does not
        // store it or pass it to GuideAgeActivity.
        binding.tvMale.setDebouncedClickListener {
            Analytics.onEvent("event_guide_choose_sex_value", mapOf("sex" to "男"))
            binding.tvMale.isSelected = true
            binding.tvFemale.isSelected = false
        }

        binding.tvFemale.setDebouncedClickListener {
            Analytics.onEvent("event_guide_choose_sex_value", mapOf("sex" to "女"))
            binding.tvMale.isSelected = false
            binding.tvFemale.isSelected = true
        }

        binding.btnNextStep.setDebouncedClickListener {
            GuideAgeActivity.startActivity(this)
            finish()
        }
    }

    private fun setTextInfo() {
        // Runs in lifecycleScope, so the typing loop and its delays stop if the activity is
        // destroyed.
        lifecycleScope.launch {
            val text = "Hi"
            for (index in 1..text.length) {
                // Reveals one more character per step. For "Hi", index 1 shows "H" and index 2
                // (equal to the length) shows the whole text, 50 ms apart; each create() replaces
                // the view's text rather than appending to it.
                val value = if (index >= text.length) text else text.substring(0, index)
                SpanUtils.with(binding.tvHello)
                    .append(value)
                    .create()
                delay(50)
            }

            // Scale and alpha start together on ivFace with the same curve, whose control points
            // (0,0) and (0.58,1) make it start fast and ease out.
            animHelper.animateScaleRepeat(
                binding.ivFace,
                BezierInterpolator(0f, 0f, 0.58f, 1f),
                2000L,
                0,
                null,
                0f,
                1f
            )
            animHelper.animateAlpha(
                binding.ivFace,
                BezierInterpolator(0f, 0f, 0.58f, 1f),
                2000L,
                0,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Only the alpha animation carries a listener, so the tips step begins
                        // when the fade-in ends.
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
            // Uses the same typing scheme as setTextInfo, one more character every 50 ms, and the
            // "\n" is typed as a line break.
            for (index in 1..tipsString.length) {
                val value = if (index >= tipsString.length) tipsString else tipsString.substring(0, index)
                SpanUtils.with(binding.tvTips)
                    .append(value)
                    .create()
                delay(50)
            }

            // The views are shown first so the slide from the ScreenUtils.getScreenWidth() offset to 0 is visible.
            binding.tvChooseTips.visibility = View.VISIBLE
            binding.tvFemale.visibility = View.VISIBLE
            binding.tvMale.visibility = View.VISIBLE

            // Each view starts one screen width to the right and slides back to its laid-out
            // position; the three slides are started back to back with the same settings.
            animHelper.animateTranslationX(
                binding.tvChooseTips,
                BezierInterpolator(0f, 0f, 0.58f, 1f),
                0,
                2000L,
                null,
                ScreenUtils.getScreenWidth().toFloat(),
                0f
            )
            animHelper.animateTranslationX(
                binding.tvFemale,
                BezierInterpolator(0f, 0f, 0.58f, 1f),
                0,
                2000L,
                null,
                ScreenUtils.getScreenWidth().toFloat(),
                0f
            )
            // Only this slide has a listener, so next and skip stay hidden and back stays disabled
            // until it ends.
            animHelper.animateTranslationX(
                binding.tvMale,
                BezierInterpolator(0f, 0f, 0.58f, 1f),
                0,
                2000L,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.btnNextStep.visibility = View.VISIBLE
                        binding.tvJump.visibility = View.VISIBLE
                        backPressEnabled = true
                    }
                },
                ScreenUtils.getScreenWidth().toFloat(),
                0f
            )
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActGuideSexBinding {
        return ActGuideSexBinding.inflate(layoutInflater)
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, GuideSexActivity::class.java)
            context.startActivity(intent)
        }
    }
}
