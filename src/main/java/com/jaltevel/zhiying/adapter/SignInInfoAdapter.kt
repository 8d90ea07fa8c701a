/*
 * Shows a week of sign-in days, using the normal or wide layout according to each SignInInfo's
 * type constant. For each row it works out today's weekday, with Monday as 1 and Sunday as 7, and
 * compares it with item.id as a string. A signed day gets the signed background; an unsigned day
 * that is today gets the highlight background and colors; any other day gets the normal
 * background. The icon's selected state follows isSign.
 */
package com.jaltevel.zhiying.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.SignInInfo
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList
import java.util.Calendar

class SignInInfoAdapter : BaseMultiItemQuickAdapter<SignInInfo, BaseViewHolder>(ArrayList()) {
    init {
        addItemType(SignInInfo.TYPE_ITEM_NORMAL, R.layout.item_sign_in_info)
        addItemType(SignInInfo.TYPE_ITEM_SUNDAY, R.layout.item_sign_in_info_wide)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: SignInInfo) {
        val container: View = helper.getView<View>(R.id.container)
        val tvWeek: TextView = helper.getView<TextView>(R.id.tv_week)
        val tvIntegral: TextView = helper.getView<TextView>(R.id.tv_sign_integral)
        val ivIcon: ImageView = helper.getView<ImageView>(R.id.iv_sign_state)
        // The calendar is read again for every row, using the device's default time zone.
        val calendar: Calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) // 当前的星期几（1-7，1表示周日，7表示周六）
        // Turns Calendar numbering, where Sunday is 1 and Saturday is 7, into Monday-first
        // numbering: Monday 2 becomes 1, and Sunday 1 becomes 0 and then 7.
        var currWeekDay = dayOfWeek - 1
        if (currWeekDay == 0) {
            currWeekDay = 7
        }
        // The comparison is between strings, so ids must be exactly "1" to "7"; an id such as "07"
        // never matches.
        val isCurrentDay: Boolean = currWeekDay.toString() == item.id
        LogUtils.e("isCurrentDay", "isCurrentDay $isCurrentDay currWeekDay $currWeekDay id: ${item.id}")
        tvWeek.text = item.week.toString()
        tvIntegral.text = "+${item.integral}"
        // The default colors are set again on every bind before the branches, so a recycled row
        // does not keep the current-day color.
        tvWeek.setTextColor(ContextCompat.getColor(context, R.color.sign_in_week))
        tvIntegral.setTextColor(ContextCompat.getColor(context, R.color.sign_in_integral))
        // A signed day wins over the current-day style, so today shows the signed background once
        // isSign is 1.
        if (item.isSign == 1) {
            container.setBackgroundResource(R.drawable.bg_sign_in_signed)
        } else if (isCurrentDay) {
            container.setBackgroundResource(R.drawable.bg_sign_in_current)
            tvWeek.setTextColor(ContextCompat.getColor(context, R.color.sign_in_current))
            tvIntegral.setTextColor(ContextCompat.getColor(context, R.color.sign_in_current))
        } else {
            container.setBackgroundResource(R.drawable.bg_sign_in_normal)
        }
        ivIcon.setSelected(item.isSign == 1)
    }
}
