/*
 * Shows a VIP purchase dialog with a configurable title, an optional extra option button and a
 * rotating banner ad. convertView sets the title, hides the option text when it is null or empty,
 * and wires the option, open-VIP and close clicks. The option and open-VIP clicks each run their
 * optional callback and then dismiss. The banner rotation counter is stored in SPUtil under the
 * same key BuyScoreDialog uses, so showing either dialog moves the rotation for both.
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
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.AdConfigInfoItem

class BuyVipDialog @JvmOverloads constructor(
    val optionListener: (() -> Unit)? = null,
    val option: String? = "",
    val titleString: String = StringUtils.getString(R.string.string_buy_vip_dialog_title),
    val openVipListener: (() -> Unit)? = null // 点击“开通VIP”后的回调
): BaseNiceDialog() {
    init {
        setOutCancel(false)
        setMargin(38)
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_buy_vip
    }

    /**
     * Picks one banner config among those tagged for this dialog by the stored index modulo their
     * count. For example, index 4 with 3 entries picks entry 1, and null is passed on when none
     * match.
     */
    private fun loadAdBanner(flAdContainer: FrameLayout) {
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
            adConfigInfoItem = bannerList.get(carouselBannerIndex % bannerList.size)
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

        // The counter is saved incremented even when no banner matched, so it only grows.
        SPUtil.put(context, "CK_BUY_VIP_BANNER_AD_COUNT", carouselBannerIndex + 1)
    }

    fun onOptionClick(view: View?) {
        optionListener?.let {
            it()
        }
        dismiss()
    }

    fun onOpenVipClick(view: View?) {
        openVipListener?.let {
            it()
        }
        dismiss()
    }

    fun onCloseClick(it: View?) {
        dismiss()
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // 标题
        val tvTitle = holder?.getView<TextView>(R.id.tv_title)
        tvTitle?.text = titleString

        // 开通VIP
        val tvBuyTag = holder?.getView<TextView>(R.id.tv_buy_vip)

        // 选项
        val tvOption = holder?.getView<TextView>(R.id.tv_option)
        // The option text is hidden when null or empty, but it still receives its click handler
        // below.
        tvOption?.visibility = if (option.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvOption?.let {
            // 设置文本
            it.text = option

            // 绑定防抖点击
            it.setDebouncedClickListener { view: View ->
                onOptionClick(view)
            }
        }

        tvBuyTag?.setOnClickListener(::onOpenVipClick)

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
}
