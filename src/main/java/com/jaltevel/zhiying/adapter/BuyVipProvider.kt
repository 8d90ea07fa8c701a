package com.jaltevel.zhiying.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.VipPackageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.date.SPUtil
import app.date.formatMoneyTrimmed
import app.date.parseColorOrDefault
import app.date.parseFloatOrZero
import app.image.loadImage
import java.math.BigDecimal

class BuyVipProvider : BaseQuickAdapter<VipPackageBean, BaseViewHolder>(R.layout.item_buy_vip) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: VipPackageBean) {
        val root = holder.getView<View>(R.id.layout_root)
        val titleSm = holder.getView<TextView>(R.id.title_sm)
        val discountAct = holder.getView<ImageView>(R.id.discount_act)
        val keyName = holder.getView<TextView>(R.id.key_name)
        val keyPrice = holder.getView<TextView>(R.id.key_price)
        val oldPrice = holder.getView<TextView>(R.id.old_price)
        val info = holder.getView<TextView>(R.id.tv_info)
        // The discount applies to everyone when useType is 0, and only to VIP users when useType
        // is 1.
        val userType = item.useType == 0 || (SPUtil.isVip() && item.useType == 1)

        // discountUrl 为空或空白、或不享受折扣时，隐藏折扣图片
        discountAct.visibility =
            if (item.discountUrl.isNullOrBlank() || !userType) View.GONE else View.VISIBLE
        // The image is loaded whenever a URL exists, even when the line above hid it for a user
        // who does not qualify.
        if (!item.discountUrl.isNullOrBlank()) {
            discountAct.loadImage(item.discountUrl)
        }

        // The subtitle shows only for a non-empty activity with the discount image hidden, which
        // here also covers users who do not qualify. INVISIBLE keeps the row height.
        if (item.activity?.isEmpty() == false && discountAct.visibility != View.VISIBLE) {
            titleSm.visibility = View.VISIBLE
            titleSm.text = item.explicate.toString()
        } else {
            titleSm.visibility = View.INVISIBLE
        }
        keyName.text = item.monthName.toString()
        // A zero, negative or unparsable discount falls back to 1, which means full price.
        val discount = if (userType && item.discount.parseFloatOrZero() > 0f) {
            item.discount.parseFloatOrZero()
        } else {
            1f
        }
        // A null amount shows "0.00". For example, amount 30 with discount 0.8 gives 24.
        var number = item.amount?.toBigDecimal()
            ?.multiply(BigDecimal(discount.toString()))
            ?.formatMoneyTrimmed() ?: "0.00"
        // For package id 3 with isShowReal false, 98 is added after discounting. For example, a
        // computed 24 is shown as 122.
        if (item.id == 3 && !item.isShowReal) {
            number = BigDecimal(number).add(BigDecimal.valueOf(98)).formatMoneyTrimmed()
        }
        keyPrice.text = number
        oldPrice.text = "¥${item.originalPrice}"
        oldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        info.text = item.explicate.toString()
        // isDefault == 1 marks the highlighted package.
        if (item.isDefault == 1) {
            info.setTextColor("#CA8B1F".parseColorOrDefault())
            info.setBackgroundResource(R.drawable.bg_info_selected)
            root.setBackgroundResource(R.drawable.bg_package_selected)
        } else {
            info.setTextColor("#979494".parseColorOrDefault())
            info.setBackgroundResource(R.drawable.bg_info_normal)
            root.setBackgroundResource(R.drawable.bg_package_normal)
        }
    }
}
