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
        y1(Gravity.CENTER)
        L0(binding.root)
        p1(false)
        
        binding.titleText.text = title
        binding.tipsText.text = tips
        
        binding.toRecordText.setOnClickListener {
            // The listener is optional. When it is null, only g() runs.
            recordListener?.invoke()
            g()
        }
        
        binding.backText.setOnClickListener {
            ActivityUtils.finishToActivity(MainAct::class.java, false)
            g()
        }
        
    }
    
    override fun L1() {
        super.L1()
        
        // The animator is stored so that the h override can cancel it. Each L1 call builds a new
        // one.
        animator = animHelper.animateRotation(binding.progressIcon, null, -1, 500L, null, 0f, 360f)
    }
    
    override fun h(animateDismiss: Boolean) {
        super.h(animateDismiss)
        // The animator is cancelled and released on dismiss, so it does not keep running or keep a
        // reference after the popup closes.
        animator?.cancel()
        animator = null
    }
}
