/*
 * Offers two ways to log in, WeChat authorization or AccountLoginAct, and both need the agreement
 * checkbox ticked first. Both paths meet in the companion's onLoginSuccess, which stores the user
 * and posts LOGON_SUCCESS on EventBus. This activity subscribes to that bus for its whole
 * lifetime. The WeChat path is asynchronous: sendWxAuth only starts authorization, and the code
 * comes back later as a WX_LOGON message. wxLogin then exchanges that code with the server. On
 * LOGON_SUCCESS, the stored from tag picks the next screen, and this one finishes.
 */
package com.jaltevel.zhiying.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.date.SPUtil
import app.date.setDebouncedClickListener
import app.date.showShort
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.jaltevel.zhiying.act.mine.BuyVipScoreV2Act
import com.jaltevel.zhiying.base.App
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActLoginBinding
import com.jaltevel.zhiying.entity.CastMessage
import com.jaltevel.zhiying.entity.User
import com.jaltevel.zhiying.entity.WXReq
import com.jaltevel.zhiying.nicedialog.ContactUsDialog
import com.jaltevel.zhiying.nicedialog.LoginAgreementDialog
import com.jaltevel.zhiying.viewmodel.UserViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录页：微信登录（授权码经 WXEntryActivity 回传）或账号密码登录（AccountLoginAct）。
 * 登录前需勾选同意《用户协议》《隐私政策》，未勾选时弹出 LoginAgreementDialog。
 * 登录成功后保存用户，从引导页进入时前往会员页，否则回到首页。
 */
class LoginAct : BaseViewBindingAct<ActLoginBinding>() {

    private val userViewModel: UserViewModel by viewModels()

    /** 来源：引导页各步骤、Net401 等 */
    private var from: String = ""

    override fun createBinding(layoutInflater: LayoutInflater): ActLoginBinding {
        return ActLoginBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until onDestroy, so WX_LOGON and LOGON_SUCCESS still arrive while
        // AccountLoginAct or the WeChat client covers this screen.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(true).init()
        // The tag may come as a plain "from" extra, as the companion's startActivity sends it, or
        // inside a "data" bundle. With neither it is empty, so success never takes the guide-page
        // branch.
        from = intent?.getStringExtra("from") ?: intent?.getBundleExtra("data")?.getString("from") ?: ""
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun bindListeners() {
        binding.checkbox.setOnClickListener {
            binding.checkbox.isSelected = !binding.checkbox.isSelected
        }
        binding.wxLogin.setDebouncedClickListener {
            checkAgreement { sendWxAuth() }
        }
        binding.accountLogin.setDebouncedClickListener {
            checkAgreement { AccountLoginAct.startActivity(this) }
        }
        binding.privacy.setDebouncedClickListener {
            openWeb("隐私协议", "https://docs.example/agreement/privacy.html")
        }
        binding.service.setDebouncedClickListener {
            openWeb("用户协议", "https://docs.example/agreement/user.html")
        }
        binding.tvContact.setDebouncedClickListener {
            ContactUsDialog().show(supportFragmentManager)
        }
    }

    /** 已勾选协议直接继续，否则弹窗确认后勾选并继续 */
    private fun checkAgreement(next: () -> Unit) {
        if (binding.checkbox.isSelected) {
            next()
            return
        }
        // One confirm both marks agreement and resumes the action the user asked for.
        LoginAgreementDialog(this, {
            binding.checkbox.isSelected = true
            next()
        }).showPopupWindow()
    }

    private fun openWeb(title: String, url: String) {
        val bundle = Bundle().apply {
            putString("title", title)
            putString("url", url)
        }
        // WebViewAct takes title and url from a "data" bundle, the same shape SplashAct and
        // SettingsAct build.
        startActivity(Intent(this, WebViewAct::class.java).putExtra("data", bundle))
    }

    /** 调起微信授权，结果由 WXEntryActivity 以 CastMessage(WX_LOGON, code) 发回 */
    private fun sendWxAuth() {
        val wxApi = App.getApp()?.wxApi
        // A missing app instance or no installed client ends here with a toast, so no auth request
        // is sent.
        if (wxApi == null || !wxApi.isWXAppInstalled) {
            showShort("请先安装微信")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "zhiying_login"
        wxApi.sendReq(req)
    }

    private fun wxLogin(code: String?) {
        val req = WXReq()
        req.code = code
        showLoading("登录中...")
        // Each call observes a fresh LiveData from UserViewModel.wxLogin; the failure toast is
        // shown before onResult is reached.
        userViewModel.wxLogin(req).observe(this) { result ->
            dismissLoading()
            if (!result.isSuccess) {
                showShort(result.msg ?: "登录失败")
            }
            // The result data is turned back into JSON text with toString and parsed into User,
            // and onLoginSuccess then validates it.
            result.onResult { data ->
                val user = GsonUtils.fromJson(data.toString(), User::class.java)
                onLoginSuccess(this, user)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: CastMessage<*>?) {
        // A null message or any other code matches no branch and is ignored.
        when (message?.code) {
            // A payload that is not a String becomes a null code, which is still passed to
            // wxLogin.
            CastMessage.WX_LOGON -> wxLogin(message.data as? String)
            CastMessage.LOGON_SUCCESS -> {
                // Example: any from containing 引导页 opens BuyVipScoreV2Act with that tag. Otherwise
                // MainAct is started only if it is not already in the back stack. This screen
                // finishes in every case.
                if (from.contains("引导页")) {
                    BuyVipScoreV2Act.startActivity(this, false, from)
                } else if (!ActivityUtils.isActivityExistsInStack(MainAct::class.java)) {
                    MainAct.startActivity(this)
                }
                finish()
            }
        }
    }

    companion object {
        fun startActivity(context: Context, from: String) {
            val intent = Intent(context, LoginAct::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }

        /** 保存登录用户并通知登录成功 */
        fun onLoginSuccess(context: Context, user: User?) {
            // A null user or one without a token counts as a failed login: nothing is stored and
            // no event is posted.
            if (user == null || user.tokenValue.isNullOrEmpty()) {
                showShort("登录失败")
                return
            }
            // Saved under "user", the key EditUserInfoAct reads and SettingsAct removes.
            SPUtil.putObject(context, "user", user)
            showShort("登录成功")
            // LoginAct's own onMessage receives this event, so the account path and the WeChat
            // path end in the same navigation.
            EventBus.getDefault().post(CastMessage(CastMessage.LOGON_SUCCESS, user))
        }
    }
}
