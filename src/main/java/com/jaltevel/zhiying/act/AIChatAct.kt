/*
 * Hosts the chat screen. It reads a system prompt and a description from the launching Intent and
 * puts a HomeChatFrag built from them into the V1 container. The title bar's back button closes
 * the screen and its settings button opens the report dialog.
 */
package com.jaltevel.zhiying.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.base.BaseViewBindingAct
import com.jaltevel.zhiying.databinding.ActAiChatBinding
import com.jaltevel.zhiying.frag.home.HomeChatFrag
import com.gyf.immersionbar.ImmersionBar
import app.date.FragmentSwitcher

class AIChatAct : BaseViewBindingAct<ActAiChatBinding>() {

    override fun createBinding(inflater: LayoutInflater): ActAiChatBinding {
        return ActAiChatBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets up the status bar against viewStatus with light (non-dark) icons; keyboardEnable
        // lets ImmersionBar adjust the layout while the soft keyboard is open.
        ImmersionBar.with(this).statusBarView(binding.viewStatus).keyboardEnable(true).statusBarDarkFont(false).init()
        initView()
    }

    private fun initView() {
        binding.title.setText("AI聊天")
        binding.title.setOnBackListener {
            finish()
        }
        binding.title.setOnSettingsListener {
            showReportDialog()
        }

        // Any exception while reading the extras or switching the fragment is printed and
        // swallowed, so the activity stays open with an empty container.
        try {
            val systemPrompt = intent?.getStringExtra("systemPrompt")
            val description = intent?.getStringExtra("description")

            // description and systemPrompt are null when the extras are missing, and those nulls
            // are passed on to the fragment.
            FragmentSwitcher.switchFragment(
                supportFragmentManager,
                R.id.V1,
                HomeChatFrag.newInstance(description, systemPrompt)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The parameter order (systemPrompt, description) differs from the order of the extras.
         * Callers must pass the values by position to match the keys that initView reads.
         */
        fun startActivity(context: Context, systemPrompt: String, description: String) {
            val intent = Intent(context, AIChatAct::class.java)
            intent.putExtra("description", description)
            intent.putExtra("systemPrompt", systemPrompt)
            context.startActivity(intent)
        }
    }
}
