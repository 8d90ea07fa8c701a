/*
 * Shows a pay-back offer dialog for a VIP package, combining the package discount with a coupon
 * read from SPUtil storage. convertView first replaces the coupon field with the stored JSON
 * coupon, or null if parsing fails. It then builds the styled texts, and only after that computes
 * the pay-button price through getPayAmount, which reads that same field. Both the price
 * subtraction and the visibility of the coupon group depend on the coupon existing and its isUse
 * not being 1. Cancel and pay taps call their optional callbacks and then dismiss, with pay
 * receiving the loaded coupon.
 */
package com.jaltevel.zhiying.nicedialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.date.SPUtil
import app.date.formatMoneyTrimmed
import app.date.parseDoubleOrZero
import app.date.parseFloatOrZero
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.CouponInfo
import com.jaltevel.zhiying.entity.VipPackageBean
import java.math.BigDecimal
import kotlin.jvm.JvmOverloads

class VipBackDialog @JvmOverloads constructor(
    private val selectedItem: VipPackageBean? = null,
    private val onCancelListener: (() -> Unit)? = null,
    private val openVipListener: ((CouponInfo?) -> Unit)? = null
) : BaseNiceDialog() {

    /**
     * Read by getPayAmount and passed to openVipListener, but convertView overwrites it on every
     * call, so any value set beforehand is replaced.
     */
    var coupon: CouponInfo? = null

    init {
        setOutCancel(false)
        setMargin(38)
    }

    /**
     * Applies the package discount and then the coupon to the package amount. For example, useType
     * 0 with discount "0.8", amount "100" and an unused coupon of 10 gives 100 × 0.8 − 10 = 70. A
     * result that comes out negative or null is raised to the 0.01 floor.
     */
    private fun getPayAmount(): String {
        val vipPackage = selectedItem
        val userType = vipPackage?.useType
        // 1. Discount multiplier: used for useType 0, or useType 1 when the user is VIP
        val discountMultiplier = if (vipPackage == null || userType == null || 
            (userType != 0 && (userType != 1 || !SPUtil.isVip()))) {
             BigDecimal(1.0f.toString())
        } else {
            val d = vipPackage.discount
            // A discount that parses to zero, a negative value or nothing also leaves the
            // multiplier at 1.0.
            if (d.parseFloatOrZero() > 0) {
                d?.let { BigDecimal(it) } ?: BigDecimal(1.0f.toString())
            } else {
                BigDecimal(1.0f.toString())
            }
        }

        // 2. Discounted package amount
        val amount = vipPackage?.amount
        // This stays null when the package has no amount, and in that case the coupon step is
        // skipped and the result falls to the floor.
        val originPrice = amount?.let { BigDecimal(it).multiply(discountMultiplier) }

        // 3. Subtract Coupon
        var finalPriceBd = originPrice
        
        val currentCoupon = coupon
        val couponIsUse = currentCoupon?.isUse
        // Only a coupon whose isUse is not 1 is subtracted
        if (currentCoupon != null && (couponIsUse == null || couponIsUse != 1)) {
            if (finalPriceBd != null) {
                val couponAmount = currentCoupon.amount
                // The coupon amount is converted with toLong before subtraction, so it is applied
                // as a whole number.
                val couponBd = couponAmount?.let { BigDecimal.valueOf(it.toLong()) }
                if (couponBd != null) finalPriceBd = finalPriceBd.subtract(couponBd)
            }
        }
        
        // 4. Return the price as a string, at least 0.01
        val finalPriceDouble = finalPriceBd?.formatMoneyTrimmed()?.parseDoubleOrZero() ?: 0.0
        // With amount "5" and a coupon of 10, the price is -5, and max turns it into 0.01.
        return kotlin.math.max(0.01, finalPriceDouble).toString()
    }

    @SuppressLint("SetTextI18n")
    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // The coupon is read from storage on each bind. GsonUtils failures are caught, so
        // malformed JSON leaves the coupon as null rather than crashing the dialog.
        val couponJson = SPUtil.loadObject(context, "CK_COUPON_INFO") as String?
        coupon = try {
            GsonUtils.fromJson(couponJson, CouponInfo::class.java)
        } catch (e: Exception) {
            null
        }

        val discount = selectedItem?.discount
        // The discount fraction is multiplied by 10 to get the displayed figure, so "0.8" gives 8.
        // A missing or unparsable discount gives 0.0.
        val discountValue = discount?.toBigDecimalOrNull()?.let {
            (it * BigDecimal.valueOf(10)).formatMoneyTrimmed()?.parseDoubleOrZero()
        } ?: 0.0

        val discountTextView = holder?.getView<TextView>(R.id.nb)
        val builder = SpanUtils.with(discountTextView)

        // The discount prefix appears only for values strictly between 0 and 10, so a discount of
        // "1" (which gives 10) shows no prefix.
        if (discountValue > 0 && discountValue < 10) {
            builder.append("${discountValue}折")
                .setForegroundColor(ColorUtils.getColor(R.color.b1))
                .setFontSize(24, true)
        }
        builder.append("你还觉得贵吗？")
            .setForegroundColor(ColorUtils.getColor(R.color.x))
            .setFontSize(24, true)
            .create()

        holder?.getView<TextView>(R.id.hb)?.let { discText ->
             val couponAmount = coupon?.amount
             var infoText: String
             // This uses the same 0-to-10 check as the headline, so both texts mention the
             // discount together or not at all.
             if (discountValue > 0 && discountValue < 10) {
                 infoText = "优惠${discountValue}折+¥${couponAmount}元优惠券"
             } else {
                 infoText = "¥${couponAmount}元优惠券"
             }
             discText.text = infoText
        }

        val backBuilder = SpanUtils.with(holder?.getView<TextView>(R.id.j9))
        backBuilder.append("幸运用户专属福利 ").setForegroundColor(ColorUtils.getColor(R.color.U)).setFontSize(9, true)
            .append("每周限量8张").setForegroundColor(ColorUtils.getColor(R.color.d1)).setFontSize(9, true).create()

        val originBuilder = SpanUtils.with(holder?.getView<TextView>(R.id.xa))
        originBuilder.append("立减 ").setForegroundColor(ColorUtils.getColor(R.color.b1)).setFontSize(12, true)
        val amountFinal = originBuilder.append("¥${coupon?.amount}").setBold().setForegroundColor(ColorUtils.getColor(R.color.b1)).setFontSize(14, true)
        amountFinal.create()

        // This must run after the coupon is loaded above, because getPayAmount subtracts whatever
        // coupon the field holds at that point.
        holder?.getView<TextView>(R.id.C)?.let { payBtn ->
             payBtn.text = "立即支付（¥" + getPayAmount() + "）"
        }

        val groupFreeCoupon = holder?.getView<Group>(R.id.l2)
        // Shown only when a coupon exists and its isUse is not 1
        val couponIsUsed = coupon?.isUse
        // This uses the same rule as the subtraction in getPayAmount, so the coupon group is
        // visible exactly when the coupon lowers the price.
        groupFreeCoupon?.visibility = if (coupon != null && couponIsUsed != 1) View.VISIBLE else View.GONE

        holder?.setOnClickListener(R.id.b3) { 
            onCancelListener?.invoke()
            dismiss()
        }

        // The pay tap passes the coupon loaded in this bind to the listener, then closes the
        // dialog whether or not a listener is set.
        holder?.setOnClickListener(R.id.C) { 
            openVipListener?.invoke(coupon)
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.s1
    }
}
