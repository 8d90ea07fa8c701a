/*
 * A dialog with a title and one text field, prefilled with oldText; the confirm button passes the
 * trimmed text to onSureListener and closes the dialog, and cancel only closes it. The
 * four-argument constructor sets all fields. The no-argument one leaves the title, hint and text
 * empty and the listener null, so confirming non-empty text just dismisses.
 */
package com.jaltevel.zhiying.nicedialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.jaltevel.zhiying.R
import app.date.showShort

class InputDialog : BaseNiceDialog {

    private var oldText: String = ""
    private var title: String = ""
    private var hint: String = ""
    private var onSureListener: ((String) -> Unit)? = null

    constructor() : super()

    constructor(
        title: String,
        hint: String,
        oldText: String = "",
        onSureListener: (String) -> Unit
    ) : super() {
        this.title = title
        this.hint = hint
        this.oldText = oldText
        this.onSureListener = onSureListener
    }

    override fun getLayoutId() = R.layout.j1

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        val edtInput: AppCompatEditText? = holder?.getView(R.id.H1)
        val tvTitle: TextView? = holder?.getView(R.id.kb)

        tvTitle?.text = title
        edtInput?.hint = hint
        edtInput?.setText(oldText)

        // The confirm handler reads the field when tapped, so it receives whatever the user typed,
        // not the oldText set above.
        holder?.setOnClickListener(R.id.J0) {
            onSureClick(edtInput, this@InputDialog, it)
        }
        holder?.setOnClickListener(R.id.D) {
            onCancelClick(this@InputDialog, it)
        }
    }

    // Empty input shows the hint instead of confirming
    private fun onSureClick(edtInput: AppCompatEditText?, dialog: InputDialog, view: View) {
        // Trimming makes input of only spaces, e.g. "   ", count as empty; non-empty input arrives
        // trimmed, so " ab " is delivered as "ab".
        val text = edtInput?.text?.toString()?.trim()
        if (!text.isNullOrEmpty()) {
            onSureListener?.invoke(text)
            dialog.dismiss()
        } else {
            showShort(edtInput?.hint?.toString())
        }
    }

    private fun onCancelClick(dialog: InputDialog, view: View) {
        dialog.dismiss()
    }
}
