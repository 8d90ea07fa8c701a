/*
 * Binds UserTaskBean rows: the task icon and name, a styled points line, and either a completed
 * mark or an action button, depending on taskStatus.
 */
package com.jaltevel.zhiying.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.date.parseColorOrDefault
import app.image.loadImage
import com.blankj.utilcode.util.SpanUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.UserTaskBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SignInTaskAdapter : BaseQuickAdapter<UserTaskBean, BaseViewHolder>(R.layout.item_sign_in_task) {
    override fun convert(helper: BaseViewHolder, item: UserTaskBean) {
        val icon = helper.getView<ImageView>(R.id.iv_cover)
        val title = helper.getView<TextView>(R.id.tv_task_name)
        val integral = helper.getView<TextView>(R.id.tv_task_integral)
        val tvBtn = helper.getView<TextView>(R.id.tv_btn)
        val ivCompleted = helper.getView<View>(R.id.iv_completed)
        icon.loadImage(item.icoUrl)
        title.setText(item.taskName)
        // Task id 3 gets its own leading text in place of the points prefix. The "+N" part is
        // colored #FF4409 and sized 13, and the true flag makes that size dp.
        SpanUtils.with(integral).append(if (item.id == 3) "新用户填写邀请码并登录" else "积分 ")
            .append("+" + item.integral).setForegroundColor(parseColorOrDefault("#FF4409"))
            .setFontSize(13, true).create()
        // A taskStatus of 1 counts as done: the mark is shown and the button is hidden. Any other
        // value shows the button, labelled by id for ids 3, 4 and 5, with a default label for
        // every other id.
        tvBtn.setSelected(item.taskStatus == 1)
        if (item.taskStatus == 1) {
            ivCompleted.visibility = View.VISIBLE
            tvBtn.visibility = View.GONE
        } else {
            ivCompleted.visibility = View.GONE
            tvBtn.visibility = View.VISIBLE
            tvBtn.setEnabled(true)
            tvBtn.setText(
                    when (item.id) {
                        3 -> "去分享"
                        4 -> "去评价"
                        5 -> "看视频"
                        else -> "去领取"
                    })
        }
    }
}
