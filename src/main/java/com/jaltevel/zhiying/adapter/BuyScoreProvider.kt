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

class BuyScoreProvider : BaseQuickAdapter<VipPackageBean, BaseViewHolder>(R.layout.item_buy_score) {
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

        // The discount image is shown whenever a URL exists, whether or not the user qualifies for
        // the discount.
        discountAct.visibility =
            if (item.discountUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        if (!item.discountUrl.isNullOrBlank()) {
            discountAct.loadImage(item.discountUrl)
        }

        // The subtitle shows only for a non-empty activity with no discount image. INVISIBLE keeps
        // its space so rows stay the same height.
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
        // Building the BigDecimal from the float's string keeps the decimal value. For example,
        // amount 30 with discount 0.8 yields exactly 24. A null amount shows "0.00".
        val number =
            item.amount?.toBigDecimal()
                ?.multiply(BigDecimal(discount.toString()))
                ?.formatMoneyTrimmed() ?: "0.00"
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
