/*
 * Shows a full-screen coupon dialog that plays a PAG animation and, when tapped, runs a two-stage
 * exit animation before reporting the receipt. The binding is created in onCreate, and
 * onAttachedToWindow checks that it is initialized before loading the animation asset. A tap swaps
 * the animation for a static image and records the receive time through UserRechargeViewModel. It
 * then shrinks that image for 300 ms and chains a one-second shrink-and-move animation. Only when
 * that second animation ends does the dialog call onReceive and dismiss itself, so the callback
 * never fires before the animation finishes.
 */
package com.jaltevel.zhiying.nicedialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import image.loadPagAsset
import com.blankj.utilcode.util.BarUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.databinding.DialogVipCouponBinding
import com.jaltevel.zhiying.viewmodel.UserRechargeViewModel

class CouponReceiveDialog(
    context: Context,
    private val screenHeight: Float,
    private val onReceive: () -> Unit
) : Dialog(context, R.style.f) {

    private lateinit var binding: DialogVipCouponBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogVipCouponBinding.inflate(layoutInflater)
        // Outside taps are ignored, so the dialog closes only at the end of the tap-driven
        // animation chain.
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)

        val window = window
        if (window != null) {
            val params = window.attributes
            // Both dimensions are set to MATCH_PARENT so the screen coordinates used by the move
            // animation match the dialog's layout.
            if (params != null) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
            }
            window.attributes = params
        }

        // Listener registration is not guarded, so repeated taps each record a receive time and
        // restart the animation chain.
        binding.couponAnimation.setOnClickListener {
            binding.receiveImage.visibility = View.VISIBLE
            binding.couponAnimation.visibility = View.INVISIBLE
            UserRechargeViewModel.setReceiveTime()
            playScaleOutAnimation()
        }
    }

    override fun show() {
        // Any exception thrown while showing is caught and discarded, so callers never see a
        // failed show.
        try {
             super.show()
        } catch (ignore: Exception) {
        }
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The guard skips loading if the window attaches before onCreate has built the binding.
        if (::binding.isInitialized) {
            binding.couponAnimation.loadPagAsset(context.assets, "pag/ic_coupon.pag")
        }
    }

    private fun playScaleOutAnimation() {
        // Scales from full size to nothing around the view's own centre, so the image collapses to
        // its midpoint.
        val scaleAnimation = ScaleAnimation(
            1.0f, 0.0f, 1.0f, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 300
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Hidden after the first stage, then handed to the fly animation, which runs on
                // the same view.
                binding.receiveImage.visibility = View.INVISIBLE
                playFlyAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.receiveImage.startAnimation(scaleAnimation)
    }

    private fun playFlyAnimation() {
        // Filled with the view's current on-screen x and y, which the move below uses to reach the
        // left edge and a point near the bottom.
        val location = IntArray(2)
        binding.receiveImage.getLocationOnScreen(location)

        val animationSet = AnimationSet(true)

        // Shrink
        val scaleAnimation = ScaleAnimation(
            1.0f, 0.0f, 1.0f, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animationSet.addAnimation(scaleAnimation)

        // Move
        val translateAnimation = TranslateAnimation(
            Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, -location[0].toFloat(),
            Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, (screenHeight - location[1]) - BarUtils.getStatusBarHeight()
        )
        animationSet.addAnimation(translateAnimation)

        // The duration set on the set applies to both child animations, so they shrink and move
        // together over one second.
        animationSet.duration = 1000
        // fillAfter keeps the final transformed state instead of snapping the view back before the
        // dismiss.
        animationSet.fillAfter = true
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                binding.receiveImage.visibility = View.INVISIBLE
                onReceive()
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.receiveImage.startAnimation(animationSet)
    }
}
