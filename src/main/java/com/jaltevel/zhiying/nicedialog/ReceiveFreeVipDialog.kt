/*
 * Shows a free VIP offer dialog with free-VIP, open-VIP, optional-action and close buttons. Each
 * button invokes its optional lambda and then dismisses. The constructor stores the lambdas and
 * the review flag, turns off cancel on outside touch and sets a margin of 38. convertView binds
 * the views and fills the ad container with one banner. That banner is picked round-robin from the
 * ad configs whose trimmed position equals "购买VIP弹窗_banner", using a counter kept in SPUtil.
 */
package com.jaltevel.zhiying.nicedialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ad.loadAdConfigList
import app.ad.showBannerAd
import app.date.SPUtil
import app.date.setDebouncedClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.AdConfigInfoItem

class ReceiveFreeVipDialog : BaseNiceDialog {
    /**
     * Read only when the free-VIP button is clicked, where it is handed to freeVipListener.
     */
    private var isReview:Boolean = false
    private val option: String?
    private val optionListener: (() -> Unit)?
    private val openVipListener: (() -> Unit)?
    private val freeVipListener: ((isReview: Boolean) -> Unit)?

    @JvmOverloads
    constructor(optionListener: (() -> Unit)? = null, option: String? = "", openVipListener: (() -> Unit)? = null, freeVipListener: ((Boolean) -> Unit)? = null,isReview: Boolean = false ) {
        this.optionListener = optionListener
        this.option = option
        this.openVipListener = openVipListener
        this.freeVipListener = freeVipListener
        this.isReview = isReview
        setOutCancel(false)
        setMargin(38)
    }

    override fun getLayoutId(): Int {
        return R.layout.n1
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        val titleTextView = holder?.getView<TextView>(R.id.kb)
        titleTextView?.setText(R.string.H2)
        val openVipView = holder?.getView<TextView>(R.id.C)
        val freeVipConfirmView = holder?.getView<TextView>(R.id.d0)
        val optionTextView = holder?.getView<TextView>(R.id.q0)
        // Both null and empty hide the option view; its text is still assigned.
        optionTextView?.visibility = if (option.isNullOrEmpty()) View.GONE else View.VISIBLE
        optionTextView?.text = option
        // The option and close views use the debounced listener, while the two VIP buttons use
        // plain click listeners.
        optionTextView?.setDebouncedClickListener(listener = {
            onOptionClick(it)
        })
        openVipView?.setOnClickListener {
            onOpenVipClick(it)
        }
        freeVipConfirmView?.setOnClickListener {
            onFreeVipConfirmClick(it)
        }
        val closeView = holder?.getView<ImageView>(R.id.P)
        closeView?.setDebouncedClickListener(listener =  {
            onCloseClick(it)
        })
        val flAdContainer = holder?.getView<FrameLayout>(R.id.T1)
        flAdContainer?.let { loadBannerAd(it) }
    }

    private fun loadBannerAd(flAdContainer: FrameLayout) {
        //获取广告配置
        val adList = loadAdConfigList(context)
        val arr: MutableList<AdConfigInfoItem>? = mutableListOf()
        adList.forEach { ad ->
            val adPosition = ad.position?.let { pos ->
                pos.trim().toString()
            }
            // Only ads whose position, after trimming, matches this exact text go into the
            // rotation.
            if (adPosition == "购买VIP弹窗_banner") {
                arr?.add(ad)
            }
        }
        //Banner广告循环展示
        val index =SPUtil.getValue(context,"CK_BUY_VIP_BANNER_AD_COUNT",Int::class.java)?:0
        // With 3 matching ads and a stored count of 4, 4 % 3 = 1 picks the second ad. With no
        // matches, banner is null and null is passed on to showBannerAd.
        val banner = if (arr!!.isNotEmpty()) { arr[index%arr.size] } else null
        // For a 1080 px wide screen at density 3, dp2px(76) is 228, so width = 852 and height =
        // 852 * 75 / 300 = 213 with integer division.
        val width = ScreenUtils.getScreenWidth()- SizeUtils.dp2px(76f)
        val height = width *75/300
        showBannerAd(ActivityUtils.getTopActivity(), banner, "YOUR_BANNER_AD_ID", flAdContainer,width, height)
        // The counter advances even when no matching ad was found.
        SPUtil.put(context,"CK_BUY_VIP_BANNER_AD_COUNT",index + 1)
    }

    private fun onCloseClick(click: View) {
        dismiss()
    }

    /**
     * 确认领取免费VIP
     */
    private fun onFreeVipConfirmClick(click: View) {
        // The listener gets the review flag given at construction, not any state read from the
        // views.
        freeVipListener?.invoke(isReview)
        dismiss()
    }

    private fun onOpenVipClick(click: View) {
        openVipListener?.invoke()
        dismiss()
    }

    private fun onOptionClick(click: View) {
        optionListener?.invoke();
        dismiss()
    }
}
