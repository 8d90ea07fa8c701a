/*
 * A payment dialog that shows a price, offers the "ali" and "wx" channels, and on the pay button
 * calls payNow with the price and the chosen channel. payWay decides which channel groups are
 * visible and may change the starting choice. selectedWay holds the current choice, and the local
 * updatePrice redraws the amount whenever that choice changes. The no-argument constructor leaves
 * price and payNow null; pay then passes "0.00" and invokes nothing.
 */
package com.jaltevel.zhiying.nicedialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.date.formatMoneyTrimmed
import app.date.parseFloatOrZero
import com.jaltevel.zhiying.R
import java.math.BigDecimal
import java.util.Locale

class PayDialog : BaseNiceDialog {

    private var context: Context? = null
    private var price: String? = null
    /**
     * Subtracted from the shown price only while "ali" is selected; a value that parseFloatOrZero
     * does not read as above zero turns off both the discount and the coupon tip.
     */
    private var aliCoupon: BigDecimal? = null
    private var payNow: ((String, String) -> Unit)? = null

    /**
     * selectedWay uses "ali"/"wx" and is what payNow receives. payWay is matched on "zfb"/"wx"
     * substrings and decides which channels are shown; when only "wx" is shown, selectedWay starts
     * as "wx".
     */
    private var selectedWay = "ali"   // wx 微信, ali 支付宝
    private var payWay: String = "zfb"

    constructor() : super()

    constructor(
        context: Context?,
        price: String,
        aliCoupon: BigDecimal? = null, // 支付宝立减券金额，0 表示不用券
        payWayStr: String = "zfb",   // 默认选支付宝
        payNow: (String, String) -> Unit,
    ) : super() {
        this.context = context
        this.price = price
        this.aliCoupon = aliCoupon
        this.payNow = payNow
        this.payWay = payWayStr
    }

    override fun getLayoutId() = R.layout.l1

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        val tvPrice: TextView? = holder?.getView(R.id.ua)

        val ivAli: ImageView? = holder?.getView(R.id.a3)
        val ivWx: ImageView? = holder?.getView(R.id.X2)

        val llWx: View? = holder?.getView(R.id.R0)
        val llAli: View? = holder?.getView(R.id.A)
        val btnPay: TextView? = holder?.getView(R.id.r0)
        val ivClose: ImageView? = holder?.getView(R.id.b3)

        val tvCouponTip: TextView? = holder?.getView(R.id.F8)
        val groupWx: Group? = holder?.getView(R.id.u2)
        val groupAli: Group? = holder?.getView(R.id.k2)

        // 显示渠道
        groupWx?.visibility = if (payWay.lowercase(Locale.getDefault()).contains("wx")) View.VISIBLE else View.GONE
        // Matching is by substring on the lowercased payWay, so a value such as "zfb,wx" shows
        // both groups.
        groupAli?.visibility = if (payWay.lowercase(Locale.getDefault()).contains("zfb")) View.VISIBLE else View.GONE
        // If payWay has "wx" but not "zfb", e.g. "wx", the choice starts as "wx" so it matches the
        // only visible channel; for "zfb,wx" it stays "ali".
        if (!payWay.lowercase(Locale.getDefault()).contains("zfb") && payWay.lowercase(Locale.getDefault()).contains("wx")) selectedWay = "wx"

        fun updatePrice() {
            // With price "10.00" and coupon 3 this shows 7; with coupon 12 the difference is -2,
            // so maxOf clamps it to 0.01 before formatMoneyTrimmed formats it.
            tvPrice?.text = if (selectedWay == "ali" && aliCoupon.toString().parseFloatOrZero() > 0f) {
                val original = BigDecimal(price)
                val newAmount = original.subtract(aliCoupon)
                val amount = maxOf(newAmount.toDouble(), 0.01)
                BigDecimal(amount).formatMoneyTrimmed()
            } else {
                price
            }
        }

        updatePrice()

        // The tip text is always set; the next line hides it using the same coupon test as
        // updatePrice.
        tvCouponTip?.text = "立减${aliCoupon}元"
        tvCouponTip?.visibility = if (aliCoupon.toString().parseFloatOrZero() > 0f) View.VISIBLE else View.GONE

        // 默认选中
        ivAli?.setImageResource(if (selectedWay == "ali") R.mipmap.e else R.mipmap.d)
        // Matches the current selectedWay.
        ivWx?.setImageResource(if (selectedWay == "wx") R.mipmap.e else R.mipmap.d)

        llWx?.setOnClickListener {
            // A repeat tap on the row already selected changes nothing.
            if (selectedWay == "wx") return@setOnClickListener
            selectedWay = "wx"
            ivWx?.setImageResource(R.mipmap.e)
            ivAli?.setImageResource(R.mipmap.d)
            updatePrice()
        }

        llAli?.setOnClickListener {
            if (selectedWay == "ali") return@setOnClickListener
            selectedWay = "ali"
            ivAli?.setImageResource(R.mipmap.e)
            ivWx?.setImageResource(R.mipmap.d)
            updatePrice()
        }

        btnPay?.setOnClickListener {
            // payNow receives the original price, not the discounted amount shown, along with
            // "ali" or "wx".
            payNow?.invoke(price ?: "0.00", selectedWay)
            dismiss()
        }

        ivClose?.setOnClickListener {
            dismiss()
        }
    }
}
