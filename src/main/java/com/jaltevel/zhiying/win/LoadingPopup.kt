/*
 * Builds its view in code: a vertical, centred layout with a ProgressBar above a TextView. tips is
 * kept in a field, so text given before the view exists (through newInstance or updateTips)
 * appears once onCreateView runs; after that, updateTips writes straight into tipsView. show adds
 * the popup synchronously under a fixed tag, and dismiss acts only while it is added.
 */
package com.jaltevel.zhiying.win

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The loading popup of the base activity and fragment: a spinner over one line of tips, which
 * updateTips changes while it shows. setCancel decides whether a touch outside closes it.
 */
class LoadingPopup : DialogFragment() {

    /**
     * Source of the text when the view is created; updateTips keeps it in step.
     */
    private var tips: String? = null
    /**
     * Read in onStart, so setCancel must come before the dialog starts to take effect.
     */
    private var cancel = true
    /**
     * Null until onCreateView runs; until then updateTips only stores the text.
     */
    private var tipsView: TextView? = null

    fun setCancel(cancel: Boolean) {
        this.cancel = cancel
    }

    fun updateTips(tips: String?) {
        this.tips = tips
        tipsView?.text = tips
    }

    fun show(manager: FragmentManager) {
        // commitNow runs the add before returning, so the dialog is in place as soon as show
        // returns, even after state has been saved.
        manager.beginTransaction().add(this, "LoadingPopup").commitNowAllowingStateLoss()
    }

    override fun dismiss() {
        // A popup that was never shown, or is already gone, is ignored instead of failing.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 16 dp in pixels, e.g. 48 at density 3.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.setPadding(padding, padding, padding, padding)
        layout.addView(ProgressBar(requireContext()))
        tipsView = TextView(requireContext()).apply { text = tips }
        layout.addView(tipsView)
        return layout
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(cancel)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(tips: String? = null): LoadingPopup {
            // tips is set before any view exists, so onCreateView shows it.
            return LoadingPopup().apply { this.tips = tips }
        }
    }
}
