/*
 * Shows the about screen: the status bar is drawn over a placeholder view with light icons, the
 * title bar's back action goes through onBackPressed, and the version label is filled once in
 * onCreate from the installed app's version name and the build's channel name.
 */
package com.jaltevel.zhiying.act.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.date.getChannelName
import com.blankj.utilcode.util.AppUtils
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActivityAboutUsBinding
import com.gyf.immersionbar.ImmersionBar

class AboutUsActivity : BaseViewBindingAct<ActivityAboutUsBinding>() {

    companion object {
        /**
         * Builds a plain Intent with no extras, so the screen needs nothing from its caller.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, AboutUsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createBinding(inflater: LayoutInflater): ActivityAboutUsBinding {
        return ActivityAboutUsBinding.inflate(inflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(false)
            .init()

        binding.titleBar.setOnBackListener {
            this.onBackPressed()
        }

        // Reads as "v", then AppUtils.getAppVersionName(), a dash and the channel name; the SetTextI18n suppression
        // above covers this concatenated label.
        binding.tvAppVersion.text = "v${AppUtils.getAppVersionName()}-${getChannelName()}" // 版本号

    }
}
