/*
 * Shows a VIP purchase dialog that outside touches cannot cancel, with a close button and a
 * rotating banner ad. convertView wires the buy and close clicks and fills the ad container, and
 * the buy click runs the optional openVipListener before dismissing. The banner is chosen by a
 * counter stored in SPUtil under a key that BuyVipDialog also uses, so both dialogs advance one
 * shared rotation.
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
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.AdConfigInfoItem

class BuyScoreDialog @JvmOverloads constructor(
    val openVipListener: (() -> Unit)? = null // 点击“开通VIP”后的回调
): BaseNiceDialog() {
    init {
        setOutCancel(false)
        setMargin(38)
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_buy_score
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // 开通VIP
        val tvBuyTag = holder?.getView<TextView>(R.id.tv_buy_vip)
        tvBuyTag?.setOnClickListener(::onBuyClick)

        val ivCLose = holder?.getView<ImageView>(R.id.iv_close)
        ivCLose?.let {
            it.setDebouncedClickListener {
                //这里写自己的点击回调内容
                onCloseClick(it)
            }

        }

        // 广告
        val flAdContainer = holder?.getView<FrameLayout>(R.id.fl_ad_container)
        flAdContainer?.let {
            loadAdBanner(it)
        }
    }

    /**
     * Keeps only the configs whose trimmed position equals the buy-VIP banner tag, then picks one
     * by the stored index modulo their count. For example, index 5 with 2 entries selects entry 1.
     * When nothing matches, null is passed to showBannerAd, and the counter is still incremented.
     */
    fun loadAdBanner(flAdContainer: FrameLayout) {
        val adConfigInfoItemList = loadAdConfigList(context)
        var bannerList = mutableListOf<AdConfigInfoItem>()
        for (bannerItem in adConfigInfoItemList) {
            if (bannerItem.position?.trim() == "购买VIP弹窗_banner") {
                bannerList.add(bannerItem)
            }
        }

        // 获取当前广告展示位置索引
        var carouselBannerIndex =
            SPUtil.getValue(context, "CK_BUY_VIP_BANNER_AD_COUNT", Int::class.java) ?: 0
        // 获取当前广告展示位置索引对应广告数据
        var adConfigInfoItem: AdConfigInfoItem? = null
        if (!bannerList.isNullOrEmpty()) {
            adConfigInfoItem = bannerList[carouselBannerIndex % bannerList.size]
        }

        // 宽高比 300:75
        var bannerWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(38f * 2)
        var bannerHeight = bannerWidth * 75 / 300
        showBannerAd(
            activity,
            adConfigInfoItem,
            "YOUR_AD_SLOT_ID",
            flAdContainer,
            bannerWidth,
            bannerHeight
        )

        // 广告索引递增
        carouselBannerIndex++
        SPUtil.put(context, "CK_BUY_VIP_BANNER_AD_COUNT", carouselBannerIndex)
    }

    fun onBuyClick(view: View?) {
        openVipListener?.let {
            it()
        }
        dismiss()
    }

    fun onCloseClick(it: View?) {
        dismiss()
    }

}
