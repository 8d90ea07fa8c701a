/*
 * Opens a screen that holds a single InviteFrag in the R.id.V1 container, below a title bar whose
 * back action behaves like the system back key. The status bar is padded through viewStatus and
 * uses light text.
 */
package com.jaltevel.zhiying.act.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActInviteBinding
import com.jaltevel.zhiying.frag.InviteFrag
import com.gyf.immersionbar.ImmersionBar
import app.date.FragmentSwitcher

class InviteAct : BaseViewBindingAct<ActInviteBinding>() {
    override fun createBinding(inflater: LayoutInflater): ActInviteBinding {
        return ActInviteBinding.inflate(inflater)
    }

    private val inviteFrag by lazy { InviteFrag() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarView(getBinding().viewStatus)
            .statusBarDarkFont(false)
            .init()
        FragmentSwitcher.switchFragment(supportFragmentManager, R.id.V1, inviteFrag)

        getBinding().titleBar.setOnBackListener {
            onBackPressed()
        }
    }

    companion object {
        fun startActivity(context: Context) {
            // Uses a plain Intent with no extras or flags, so the caller's context must be able to
            // start an activity.
            context.startActivity(Intent(context, InviteAct::class.java))
        }
    }
}
