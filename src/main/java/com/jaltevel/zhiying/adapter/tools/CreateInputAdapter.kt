/*
 * Binds one editable form field per CreateInputBean: a label, a required marker, a tip, a hinted
 * EditText and a length counter. Each bound row attaches a TextWatcher that writes edits back into
 * the bean, so the data list, not the recycled views, holds the user's answers. The watcher is
 * kept in the EditText's tag so the next bind can remove it. After the text is set, the row
 * applies a length filter, a height and counter visibility taken from the bean.
 */
package com.jaltevel.zhiying.adapter.tools

import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import com.blankj.utilcode.util.SizeUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.CreateInputBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CreateInputAdapter :
    BaseQuickAdapter<CreateInputBean, BaseViewHolder>(R.layout.E2) {

    override fun convert(helper: BaseViewHolder, item: CreateInputBean) {
        val tvLabel = helper.getView<TextView>(R.id.W9)
        val tvMustInput = helper.getView<TextView>(R.id.Y9)
        val tvLabelTips = helper.getView<TextView>(R.id.X9)
        val etContent = helper.getView<EditText>(R.id.H1)
        val tvCounter = helper.getView<TextView>(R.id.Z8)

        tvLabel.setText(item.label)
        tvMustInput.setVisibility(if (item.mustInput) View.VISIBLE else View.GONE)
        tvLabelTips.setText(item.labelTips)
        etContent.setHint(item.hint)
        // A recycled row drops the watcher of the item it showed before, then shows and keeps this
        // item's answer.
        (etContent.tag as? TextWatcher)?.let { etContent.removeTextChangedListener(it) }
        // The text is set before the new watcher is attached, so loading the stored answer does
        // not trigger a write back into the bean.
        etContent.setText(item.content)
        // doAfterTextChanged returns the watcher it adds; storing it in the tag lets the next
        // convert on this view detach it.
        etContent.tag = etContent.doAfterTextChanged { item.content = it.toString() }
        // A null maxLength becomes 0, which removes any filter left on the recycled view.
        setLengthLimit(etContent, tvCounter, item.maxLength?:0)
        // The value is a pixel size from dp2px, so applyInputHeight takes its fixed-height branch
        // unless the size equals MATCH_PARENT (-1) or WRAP_CONTENT (-2).
        applyInputHeight(etContent, tvLabel, if (item.longContent) SizeUtils.dp2px(138F) else SizeUtils.dp2px(45F))
        // Elvis binds tighter than !=, so this reads (maxLength ?: 0) != 0; a null or 0 maxLength
        // hides the counter.
        setCounterVisible(tvCounter, item.maxLength?:0 != 0)
    }

    /**
     * Every branch anchors the input below the label; the branches differ in how the bottom edge
     * and the height are set.
     */
    fun applyInputHeight(etContent: EditText, tvLabelName: TextView, inputHeight: Int) {
        // 只改布局高度和约束，不碰字数行
        val lp = etContent.layoutParams as ConstraintLayout.LayoutParams

        // 清掉旧的约束，重新按模式设置
        // 常用做法：topToBottom 跟标题，bottomToBottom 要么为0要么断开，再明确 height

        when (inputHeight) {
            ViewGroup.LayoutParams.MATCH_PARENT -> {
                lp.topToBottom = tvLabelName.id
                lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID   // 吃到父容器底部的剩余空间
                lp.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT // 用约束高度
            }

            ViewGroup.LayoutParams.WRAP_CONTENT -> {
                lp.topToBottom = tvLabelName.id
                lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            else -> {
                // 传 px 固定高度
                lp.topToBottom = tvLabelName.id
                lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                // The fixed size goes through EditText.setHeight and not through lp.height.
                etContent.height = inputHeight
            }
        }
        // Setting layoutParams again makes the view request a layout, so the changed constraints
        // are read.
        etContent.layoutParams = lp
    }

    fun setLengthLimit(etContent: EditText, tvContentLength: TextView, maxLength: Int) {
        // Example: maxLength 200 installs LengthFilter(200) and shows "0/200". A value of 0 or
        // less clears all filters, and the counter keeps its previous text.
        if (maxLength>0) {
            etContent.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(maxLength)
            )
            tvContentLength.setText("0/$maxLength")
        } else {
            etContent.setFilters(arrayOf<InputFilter>())
        }
    }

    fun setCounterVisible(tvContentLength: TextView, showInputNum: Boolean) {
        tvContentLength.setVisibility(if (showInputNum) View.VISIBLE else View.GONE)
    }
}
