/*
 * Shows one finished image and lets the user download it. The caller must start it through
 * startActivity, which puts the image path in the "resultImagePath" extra. The path is read once,
 * loaded into the result view when the screen is built, and passed to the download call when the
 * create button is tapped.
 */
package com.jaltevel.zhiying.act.tools.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActAiImageRepairResultBinding
import com.gyf.immersionbar.ImmersionBar
import app.image.loadImage
import app.image.requestDownloadImages
import app.date.setDebouncedClickListener

class AiImageRepairResultAct : BaseViewBindingAct<ActAiImageRepairResultBinding>() {
    
    companion object {
        /**
         * The context is only used to build the Intent; ActivityUtils launches it. The extra key
         * must match the one that resultImagePath reads.
         */
        fun startActivity(context: Context, resultImagePath: String) {
            val intent = Intent(context, AiImageRepairResultAct::class.java)
            intent.putExtra("resultImagePath", resultImagePath)
            ActivityUtils.startActivity(intent)
        }
    }
    
    /**
     * Read on first use and then kept. If the extra is missing, this is "", and that empty path
     * reaches both loadImage and the download list.
     */
    val resultImagePath: String by lazy { intent?.getStringExtra("resultImagePath") ?: "" }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are set up before listeners are bound, so the image starts loading before any tap
        // can trigger a download.
        setupViews()
        bindListeners()
    }
    
    override fun createBinding(inflater: LayoutInflater): ActAiImageRepairResultBinding {
        return ActAiImageRepairResultBinding.inflate(inflater)
    }
    
    private fun setupViews() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()
        
        binding.ivResult.loadImage(resultImagePath)
    }
    
    private fun bindListeners() {
        binding.titleBar.setOnBackListener { handleBackPress() }
        binding.btnCreate.setDebouncedClickListener {
            shareResultImage(it)
        }
    }
    
    private fun handleBackPress() {
        onBackPressed()
    }
    
    private fun shareResultImage(view: View) {
        // The one path being shown is wrapped in a one-element list because the download helper
        // takes a list of paths.
        requestDownloadImages(this, listOf(resultImagePath))
    }
}
