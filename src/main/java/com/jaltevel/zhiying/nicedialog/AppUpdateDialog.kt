/*
 * Shows a centered update popup whose confirm button runs a caller-supplied callback. The content
 * binding is inflated lazily on its first use in init, and the click handler is attached again
 * each time the popup is shown.
 */
package com.jaltevel.zhiying.nicedialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.jaltevel.zhiying.databinding.DialogAppUpdateBinding
import razerdp.basepopup.BasePopupWindow

class AppUpdateDialog(context: Context) : BasePopupWindow(context) {
    private val binding: DialogAppUpdateBinding by lazy {
        DialogAppUpdateBinding.inflate(LayoutInflater.from(context))
    }

    init {
        setPopupGravity(Gravity.CENTER)
        setContentView(binding.root)
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        binding.tvSure.setOnClickListener(::onConfirmClick)
    }

    fun onConfirmClick(view: View?) {
        // The popup is not dismissed here, and with no listener set the click does nothing.
        updateListener?.invoke()
    }

    var updateListener: (() -> Unit)? = null

    fun setOnUpdateListener(listener: () -> Unit) {
        updateListener = listener
    }
}
