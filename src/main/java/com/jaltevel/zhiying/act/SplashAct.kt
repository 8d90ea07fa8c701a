/*
 * Holds the app start until privacy is agreed, then loads the ad configuration and routes to the
 * main screen or to the first guide step. Control runs from onCreate through showPrivacyDialog
 * (only when the stored flag is not true) to loadAdConfig and then goNext. Every route that
 * continues ends in finish(), so this screen never stays in the back stack. Results are kept in
 * SPUtil: the ad configuration is written as JSON under AD_CONFIG, and CK_SPLASH_GUIDE is read to
 * choose the destination.
 */
package com.jaltevel.zhiying.act

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.date.SPUtil
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.jaltevel.zhiying.act.guide.GuideSexActivity
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActSplashBinding
import com.jaltevel.zhiying.nicedialog.PrivacyDialog
import com.jaltevel.zhiying.viewmodel.AdvViewModel
import kotlinx.coroutines.launch

/**
 * 启动页：未同意隐私政策时先弹出隐私弹窗；同意后拉取广告配置存入 AD_CONFIG，
 * 首次启动进入引导页，否则进入首页。
 */
class SplashAct : BaseViewBindingAct<ActSplashBinding>() {

    private val advViewModel: AdvViewModel by viewModels()

    override fun createBinding(layoutInflater: LayoutInflater): ActSplashBinding {
        return ActSplashBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(true).init()
        // Only an explicit true counts as agreed; a missing or null value shows the dialog.
        if (SPUtil.loadObject<Boolean>(this, "AGREE_PRIVACY") == true) {
            loadAdConfig()
        } else {
            showPrivacyDialog()
        }
    }

    private fun showPrivacyDialog() {
        // Back and outside taps are disabled on this dialog, so startup waits for a choice. The
        // trailing lambda opens the user or privacy agreement, picked by isReadPrivacy.
        PrivacyDialog.newInstance(object : PrivacyDialog.PrivacyStateListener {
            override fun onPrivacyStateChanged(isAgreed: Boolean) {
                // 拒绝则退出应用
                if (isAgreed) loadAdConfig() else finish()
            }
        }) { isReadPrivacy ->
            val bundle = Bundle().apply {
                if (isReadPrivacy) {
                    putString("title", "隐私协议")
                    putString("url", "https://docs.example/agreement/privacy.html")
                } else {
                    putString("title", "用户协议")
                    putString("url", "https://docs.example/agreement/user.html")
                }
            }
            startActivity(Intent(this, WebViewAct::class.java).putExtra("data", bundle))
        }.setOutCancel(false).apply { isCancelable = false }.show(supportFragmentManager)
    }

    /** 获取广告配置，存入 AD_CONFIG 后跳转 */
    private fun loadAdConfig() {
        lifecycleScope.launch {
            val res = advViewModel.fetchAdConfig()
            // A null or failed response leaves any earlier AD_CONFIG as it was; goNext runs either
            // way.
            if (res != null && res.isSuccess) {
                SPUtil.put(this@SplashAct, "AD_CONFIG", GsonUtils.toJson(res.data))
            }
            // 开屏广告无可用服务，直接进入下一页
            goNext()
        }
    }

    private fun goNext() {
        // Only a stored true goes to MainAct; a missing or false value starts GuideSexActivity.
        if (SPUtil.loadObject<Boolean>(this, "CK_SPLASH_GUIDE") == true) {
            MainAct.startActivity(this)
        } else {
            GuideSexActivity.startActivity(this)
        }
        finish()
    }
}
