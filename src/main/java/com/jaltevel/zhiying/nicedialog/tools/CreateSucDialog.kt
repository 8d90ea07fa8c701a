/*
 * Centered popup that reports a finished creation with a title and tips, and does not close when
 * touched outside. One button runs the optional record callback and then closes; the other
 * finishes activities back to MainAct and then closes. Showing starts a rotation animation on
 * ivProgress and the dismiss override cancels it, so the animator field is non-null only between a
 * show and the next dismiss.
 */
package com.jaltevel.zhiying.nicedialog.tools

import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import app.anim.AnimationFactory
import com.blankj.utilcode.util.ActivityUtils
import com.jaltevel.zhiying.act.MainAct
import com.jaltevel.zhiying.databinding.DialogCreateSucBinding
import razerdp.basepopup.BasePopupWindow

class CreateSucDialog(
    context: Context, title: String, tips: String, recordListener: (()-> Unit)?=null
) : BasePopupWindow(context) {
    
    private val binding by lazy { DialogCreateSucBinding.inflate(LayoutInflater.from(context)) }
    
    private val animHelper by lazy { AnimationFactory() }
    private var animator: ValueAnimator? = null
    
    init {
        setPopupGravity(Gravity.CENTER)
        setContentView(binding.root)
        setOutSideDismiss(false)
        
        binding.tvTitle.text = title
        binding.tvTips.text = tips
        
        binding.tvToRecord.setOnClickListener {
            // The listener is optional. When it is null, only dismiss() runs.
            recordListener?.invoke()
            dismiss()
        }
        
        binding.tvBack.setOnClickListener {
            // With false as the second argument, the activities above MainAct are finished while
            // MainAct itself stays.
            ActivityUtils.finishToActivity(MainAct::class.java, false)
            dismiss()
        }
        
    }
    
    override fun showPopupWindow() {
        super.showPopupWindow()
        
        // The animator is stored so that the dismiss override can cancel it. Each showPopupWindow call builds a new
        // one.
        animator = animHelper.animateRotation(binding.ivProgress, null, -1, 500L, null, 0f, 360f)
    }
    
    override fun dismiss(animateDismiss: Boolean) {
        super.dismiss(animateDismiss)
        // Cancelling and clearing the field lets a later showPopupWindow start a fresh animator
        // without the old one still running.
        animator?.cancel()
        animator = null
    }
}
