/*
 * Waiting dialog that counts down a random 20 to 24 seconds, updating a queue message and a round
 * progress bar once per second, then calls the continue callback and closes. The VIP button calls
 * the open-VIP callback, the close icon dismisses without continuing, and a banner ad is picked in
 * rotation from saved ad config using a counter kept in SPUtil.
 */
package com.jaltevel.zhiying.nicedialog

import android.annotation.SuppressLint
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ad.loadAdConfigList
import app.ad.showBannerAd
import app.date.SPUtil
import app.date.setDebouncedClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.view.RoundProgressBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Random

class VideoWaitingDialog @JvmOverloads  constructor (
    private val  openVipListener: (()->Unit)?=null,

    private val goOnListener: (()->Unit)?=null
) : BaseNiceDialog() {

    /**
     * nextInt(5) gives 0 to 4, so the countdown lasts 20 to 24 seconds.
     */
    private val total by lazy { Random().nextInt(5) + 20 }
    private var remainingSeconds = total
    init {
        setOutCancel(false)
        setMargin(38)
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_video_waiting
    }

    private fun showBannerAd(flAdContainer: FrameLayout) {
        //访问BANNER广告 从sp里取
        var list = loadAdConfigList(context)

        var filterList =
            list.filter { it.position?.trim() == "购买VIP弹窗_banner" }
        val selectedIndex = SPUtil.getValue<Int>(context,"CK_BUY_VIP_BANNER_AD_COUNT",Int::class.java)?:0
        // The counter modulo the list size rotates through matching ads, e.g. counter 5 with 2 ads
        // picks index 1; with no match, null is passed on.
        val adInfoModel = if (filterList.isNotEmpty())filterList[selectedIndex % filterList.size] else null
        val width =  ( ScreenUtils.getScreenWidth() -  SizeUtils.dp2px(76f))
        // Keeps a 300:75 ratio, e.g. a 1080px screen minus 76dp at 3x density (228px) gives width
        // 852 and height 213.
        val height= width * 75/300
        showBannerAd(
            ActivityUtils.getTopActivity(),
            adInfoModel,
            "BANNER_AD_SLOT_ID",
                flAdContainer,   width,
            height,
        )
        // Incremented after each show so that the next dialog picks the following ad.
        SPUtil.put(context,"CK_BUY_VIP_BANNER_AD_COUNT",selectedIndex + 1)
    }

    @SuppressLint("SetTextI18n")
    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        val randomNumber = Random().nextInt(100)
        val tvCountDown=holder?.getView<TextView>(R.id.tv_waiting_tip)
        val progressBar=holder?.getView<RoundProgressBar>(R.id.pb_waiting)
        tvCountDown?.setText("前方还有 $randomNumber 人，预计还需等待 ${remainingSeconds}s")
        progressBar?.setProgress(0)

        // Runs in the fragment's lifecycleScope, so the loop is cancelled when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            while (remainingSeconds>0) {
                delay(1000)
                remainingSeconds--
                tvCountDown?.text = "前方还有 ${(randomNumber*remainingSeconds)/total} 人，预计还需等待 ${remainingSeconds}s"
                // Percent of time elapsed, e.g. total 20 with 5 seconds left gives 75.
                progressBar?.setProgress(100*(total-remainingSeconds)/total)
                if (remainingSeconds <= 0){
                    goOnListener?.invoke()
                    dismiss()
                }
            }
        }
        holder?.getView<TextView>(R.id.tv_open_vip)?.setOnClickListener { openVipListener?.invoke() }

        holder?.getView<ImageView>(R.id.iv_waiting_close)?.setDebouncedClickListener{ dismiss() }

        holder?.getView<FrameLayout>(R.id.fl_ad_container)?.apply {
            showBannerAd(this)
        }

    }
}
