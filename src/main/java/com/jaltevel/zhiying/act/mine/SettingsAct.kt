/*
 * Settings screen with links to the about page, the contact dialog and the two agreement pages,
 * plus logout and account deletion behind a confirm dialog. Both account actions hand the LiveData
 * from UserViewModel to leave. leave watches it with this activity as owner. When the result
 * succeeds, leave clears the stored user and broadcasts LOGIN_OUT.
 */
package com.jaltevel.zhiying.act.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import app.date.SPUtil
import app.date.setDebouncedClickListener
import com.google.gson.JsonElement
import com.gyf.immersionbar.ImmersionBar
import com.jaltevel.zhiying.act.WebViewAct
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActSettingsBinding
import com.jaltevel.zhiying.entity.CastMessage
import com.jaltevel.zhiying.nicedialog.ConformDialog
import com.jaltevel.zhiying.nicedialog.ContactUsDialog
import com.jaltevel.zhiying.viewmodel.UserViewModel
import org.greenrobot.eventbus.EventBus
import state.ResultState

/**
 * 设置：关于我们、联系我们、用户协议、隐私政策、退出登录、注销账号。
 */
class SettingsAct : BaseViewBindingAct<ActSettingsBinding>() {

    private val userViewModel by viewModels<UserViewModel>()

    override fun createBinding(inflater: LayoutInflater): ActSettingsBinding {
        return ActSettingsBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .statusBarDarkFont(false)
            .init()

        binding.titleBar.setOnBackListener { onBackPressed() }
        binding.aboutUs.setDebouncedClickListener { AboutUsActivity.startActivity(this) }
        binding.contactUs.setDebouncedClickListener {
            ContactUsDialog().setOutCancel(true).show(supportFragmentManager)
        }
        binding.userAgree.setDebouncedClickListener {
            openWeb("用户协议", "https://docs.example/agreement/user.html")
        }
        binding.privacy.setDebouncedClickListener {
            openWeb("隐私协议", "https://docs.example/agreement/privacy.html")
        }
        binding.exit.setDebouncedClickListener {
            // The logout request starts only after the user confirms; each confirm sends a new
            // request.
            ConformDialog("温馨提示", "确定退出登录吗？", onConform = {
                leave(userViewModel.logout())
            }).show(supportFragmentManager)
        }
        binding.accountCancel.setDebouncedClickListener {
            ConformDialog("温馨提示", "注销后账号数据将无法恢复，确定注销吗？", onConform = {
                leave(userViewModel.deleteAccount())
            }).show(supportFragmentManager)
        }
    }

    private fun openWeb(title: String, url: String) {
        val bundle = Bundle().apply {
            putString("title", title)
            putString("url", url)
        }
        startActivity(Intent(this, WebViewAct::class.java).apply { putExtra("data", bundle) })
    }

    /**
     * Logout and account deletion end alike once the server accepts: the stored user is dropped
     * and LOGIN_OUT sends the app to the login screen.
     */
    private fun leave(request: LiveData<ResultState<JsonElement>>) {
        // The activity is the lifecycle owner, so a result that arrives after this screen is
        // destroyed is not delivered here.
        request.observe(this) { res ->
            res.onResult {
                // Removes the entry that LoginAct.onLoginSuccess saved, so the stored user is gone
                // before the event posts.
                SPUtil.remove(this, "user")
                EventBus.getDefault().post(CastMessage(CastMessage.LOGIN_OUT, ""))
            }
        }
    }
}
