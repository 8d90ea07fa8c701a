/*
 * Dialog that shows rule text passed in through its arguments bundle. newInstance stores the text
 * under "ruleText", the lazy property reads it back, and convertView puts it on the text view and
 * makes both the close icon and the confirm button dismiss the dialog.
 */
package com.jaltevel.zhiying.nicedialog

import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import app.date.setDebouncedClickListener
import com.jaltevel.zhiying.R

class SignInRuleDialog : BaseNiceDialog() {
    
    /**
     * Null when the dialog was created without newInstance or was given a null text.
     */
    val ruleText by lazy { arguments?.getString("ruleText") }
    
    companion object {
        fun newInstance(ruleText: String?): SignInRuleDialog {
            return SignInRuleDialog().apply {
                arguments = bundleOf("ruleText" to ruleText)
            }
        }
    }
    
    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_in_rule
    }
    
    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.getView<TextView>(R.id.tv_rule_text)?.text = ruleText
        holder?.getView<ImageView>(R.id.iv_rule_close)?.setDebouncedClickListener { dismiss() }
        holder?.getView<TextView>(R.id.tv_rule_confirm)?.setDebouncedClickListener { dismiss() }
    }

}
