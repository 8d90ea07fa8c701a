/*
 * Signs in with an account and a password, then closes. The agreement checkbox is the gate for
 * logging in. When it is cleared, the login button first shows LoginAgreementDialog, whose confirm
 * callback ticks the box again and runs the same login() path. login() checks both fields and
 * shows a loading dialog. It calls AccountLoginModel.login in a coroutine tied to this activity's
 * lifecycle, then hands the returned user to LoginAct.onLoginSuccess. That shared handler stores
 * the user and posts the success event, so LoginAct's own subscriber also reacts.
 */
package com.jaltevel.zhiying.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.date.setDebouncedClickListener
import app.date.showShort
import com.gyf.immersionbar.ImmersionBar
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActivityAccountLoginBinding
import com.jaltevel.zhiying.nicedialog.LoginAgreementDialog
import com.jaltevel.zhiying.viewmodel.AccountLoginModel
import kotlinx.coroutines.launch

/**
 * 账号密码登录：以 WXReq(appType=2, userName, password) 登录，成功后与微信登录一样保存用户并通知。
 */
class AccountLoginAct : BaseViewBindingAct<ActivityAccountLoginBinding>() {

    private val viewModel: AccountLoginModel by viewModels()

    override fun createBinding(layoutInflater: LayoutInflater): ActivityAccountLoginBinding {
        return ActivityAccountLoginBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarDarkFont(true).init()
        binding.titleBar.setOnBackListener { onBackPressed() }
        // 从登录页进入时已同意协议
        binding.checkbox.isSelected = true
        // The selected flag, not a checked state, holds the agreement; each tap flips it by hand.
        binding.checkbox.setOnClickListener {
            binding.checkbox.isSelected = !binding.checkbox.isSelected
        }
        binding.btnLoginNow.setDebouncedClickListener {
            if (binding.checkbox.isSelected) {
                login()
            } else {
                LoginAgreementDialog(this, {
                    binding.checkbox.isSelected = true
                    login()
                }).showPopupWindow()
            }
        }
    }

    private fun login() {
        // Both fields are trimmed and made null-safe, so input of only spaces counts as empty and
        // stops before the loading dialog appears.
        val account = binding.etPhone.text?.toString()?.trim().orEmpty()
        val password = binding.etPassword.text?.toString()?.trim().orEmpty()
        if (account.isEmpty()) {
            showShort("请输入账号")
            return
        }
        if (password.isEmpty()) {
            showShort("请输入密码")
            return
        }
        showLoading("登录中...")
        lifecycleScope.launch {
            // login may return null; a null result and an unsuccessful one both go to the else
            // branch, which shows the server msg or a generic failure text.
            val res = viewModel.login(account, password)
            dismissLoading()
            if (res != null && res.isSuccess) {
                // onLoginSuccess checks the token again, saves the user and posts LOGON_SUCCESS;
                // finish runs right after it either way.
                LoginAct.onLoginSuccess(this@AccountLoginAct, res.data)
                finish()
            } else {
                showShort(res?.msg ?: "登录失败")
            }
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AccountLoginAct::class.java))
        }
    }
}
