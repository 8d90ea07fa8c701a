/*
 * Wraps the TTAdSdk ad SDK. It reads a JSON list of ad configurations from SPUtil storage and
 * decides, from each item's flags and the user's VIP state, whether an ad may run. It then loads
 * and shows draw-feed, banner, full-screen and rewarded video ads. Each loader builds an AdSlot
 * from the configured adId or a fallback id, gets a TTAdNative for the activity from
 * TTAdSdk.getAdManager(), and reacts in SDK callbacks. Shown ads bump counters in SPUtil under
 * fixed keys. Callers learn the outcome only through their lambdas or, for draw feeds, by
 * suspension.
 */
package app.ad

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.jaltevel.zhiying.entity.User
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jaltevel.zhiying.base.App
import com.jaltevel.zhiying.entity.AdConfigInfoItem
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdInteractionListener
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

import app.date.SPUtil
import app.date.parseIntOrZero

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Log tag used by the dTag and d calls here; the reward-video code logs under "TTAd" instead.
 */
const val TAG  = "AdUtils"


/**
 * 加载广告配置
 * @param context Context?
 * @return MutableList<AdConfigInfoItem!>
 */
fun loadAdConfigList(context: Context?): MutableList<AdConfigInfoItem> {
    // Raw JSON saved under "AD_CONFIG"; it may be missing or malformed, which the catch below
    // absorbs.
    val adInfoStr = SPUtil.getValue(context, "AD_CONFIG", String::class.java)
    return try {
        // Gson deserializes a List of AdConfigInfoItem, and the cast hands it to callers as a
        // mutable list.
        GsonUtils.fromJson(adInfoStr, GsonUtils.getListType(AdConfigInfoItem::class.java))
                as MutableList<AdConfigInfoItem>
    } catch (error: Exception) {
        // A parse or cast exception is logged as a warning and turned into an empty list, so
        // callers get no exception from this function.
        error.toString().also { LogUtils.w(it) }
        mutableListOf()
    }
}

/**
 * 预加载信息流广告
 *
 * @param activity Activity
 * @return MutableList<TTDrawFeedAd>
 */
suspend fun loadDrawFeedAds(
    activity: Activity, adConfigInfoItem: AdConfigInfoItem?,
    adId: String
): MutableList<TTDrawFeedAd> = suspendCoroutine { continuation ->
    if(!isAdEnabled(adConfigInfoItem)) {
        // When ads are disabled, the coroutine resumes at once with an empty list and no SDK
        // request is made; the return keeps the rest of the block from running.
        continuation.resume(mutableListOf())
        return@suspendCoroutine
    }

    // Bridges the SDK callback to the suspended caller. Success resumes with the list, turning
    // null into an empty list; an error resumes by throwing, so callers of loadDrawFeedAds must be
    // ready to catch.
    val adNativeLoadCallback = object : TTAdNative.DrawFeedAdListener {
        override fun onDrawFeedAdLoad(list: List<TTDrawFeedAd>?) {
            continuation.resume(list?.toMutableList() ?: mutableListOf())
        }
        override fun onError(code: Int, s: String) {
            LogUtils.d(TAG, "draw load fail, errCode: $code, errMsg: $s")
            continuation.resumeWithException(Exception("draw load fail, errCode: $code, errMsg: $s"))
        }
    }

    // Asks for three preloaded draw ads sized to the full screen in px; the configured adId wins,
    // and the adId argument is only the fallback.
    val drawAdSlot = AdSlot.Builder()
        .setCodeId(adConfigInfoItem?.adId ?: adId)
        .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) // 宽/高自定，自行调整
        .setAdCount(3)
        .setAdLoadType(TTAdLoadType.PRELOAD) // 广告类型传PRELOAD
        .build()

    // The request is asynchronous; the coroutine stays suspended until one of the listener methods
    // above fires.
    TTAdSdk.getAdManager().createAdNative(activity)
        .loadDrawFeedAd(drawAdSlot, adNativeLoadCallback)

}


/**
 * 插屏和全屏展示，区别是插屏显示不全屏，但实现不区分
 * @param activity Activity?
 * @param ad TTFullScreenVideoAd?
 */
private fun showFullScreenVideo(
    activity: Activity?,
    ad: TTFullScreenVideoAd?,
    onClose: (() -> Unit)?
) {
    // Only onAdClose hands control back to the caller through onClose; the other events are only
    // logged.
    ad?.setFullScreenVideoAdInteractionListener(object :
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        override fun onAdShow() {
            LogUtils.dTag(TAG, "InterstitialFull onAdShow")
        }

        override fun onAdVideoBarClick() {
            LogUtils.dTag(TAG, "InterstitialFull onAdVideoBarClick")
        }

        override fun onAdClose() {
            LogUtils.dTag(TAG, "InterstitialFull onAdClose")
            onClose?.invoke()
        }

        override fun onVideoComplete() {
            LogUtils.dTag(TAG, "InterstitialFull onVideoComplete")
        }

        override fun onSkippedVideo() {
            LogUtils.dTag(TAG, "InterstitialFull onSkippedVideo")
        }
    })

    ad?.setAdInteractionListener(object : TTAdInteractionListener {
        override fun onAdEvent(type: Int, map: MutableMap<Any, Any>?) {
            LogUtils.dTag(TAG, "InterstitialFull onAdEvent $type ${GsonUtils.toJson(map)}")
        }

    })

    // After the show call, the "CK_HOME_SCREEN_AD_COUNT" counter goes up by one, with a missing
    // value read as 0 (stored 4 becomes 5). The count is written here, not in onAdShow.
    ad?.showFullScreenVideoAd(activity)
    val count = SPUtil.getValue(
        activity,
        "CK_HOME_SCREEN_AD_COUNT",
        Int::class.java
    ) ?: 0
    SPUtil.put(
        activity,
        "CK_HOME_SCREEN_AD_COUNT",
        count + 1,
    )
}


/**
 * 广告是否可用
 * @param adConfigInfoItem AdConfigInfoItem?
 * @return Boolean
 */
fun isAdAvailable(adConfigInfoItem: AdConfigInfoItem?): Boolean {
    SPUtil.loadObject<User>(App.getApp(), "user")
    // Returns false for a null config, a null or blank adId, a VIP user, or an item with isAudit
    // == 1 or isDel == 1; otherwise true.
    adConfigInfoItem?.let {
        if((it.adId.isNullOrBlank() || SPUtil.isVip())) {
            return false
        }
        if(it.isAudit == 1 || it.isDel == 1) {
            return false
        }
        return true
    } ?: kotlin.run {
        return false
    }
}

/**
 * 广告是否允许展示
 * @param adConfigInfoItem AdConfigInfoItem?
 * @return Boolean
 */
fun isAdEnabled(adConfigInfoItem: AdConfigInfoItem?): Boolean {
    // Debug builds skip every check and always allow ads.
    val debug = AppUtils.isAppDebug()
    if(debug) {
        return true
    }
    adConfigInfoItem?.let {
        if(it.isAudit == 1 || it.isDel == 1) {
            return false
        }
        // A live item allows ads when vipShow is 1 or the user is not VIP, so a VIP user sees ads
        // only if vipShow == 1; a null config gives false.
        if((it.vipShow == 1) || !SPUtil.isVip()) {
            return true
        }
        return false
    } ?: kotlin.run {
        return false
    }
}

/**
 * 加载并展示激励视频广告
 * @param activity Activity?
 * @param mMediaId String
 * @param onLoadSuc 加载成功回调
 * @param onLoadError 加载失败回调
 * @param onRewardSuc 奖励回调
 */
fun loadRewardVideoAd(
    activity: Activity?,
    mMediaId: String,
    onLoadSuc: (ad: TTRewardVideoAd) -> Unit,
    onLoadError: () -> Unit,
    onRewardSuc: (rewardSuccess: Boolean) -> Unit,
) {
    // Holds the latest ad from the load or cached callback; the load callback passes it straight
    // to showRewardVideo.
    var rewardAd: TTRewardVideoAd? = null

    val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

    //创建激励视频广告请求参数AdSlot,具体参数含义参考文档
    val adSlot: AdSlot = AdSlot.Builder()
        .setCodeId(mMediaId)
        .setOrientation(1)
        .build()

    //请求广告，调用激励视频广告异步请求接口
    mTTAdNative.loadRewardVideoAd(adSlot, object :
        TTAdNative.RewardVideoAdListener {
        // A load failure reaches the caller only through onLoadError; onRewardSuc is not called in
        // that case.
        override fun onError(code: Int, message: String) {
            LogUtils.w("TTAd", "code: $code onError : $message")

            onLoadError()
        }

        // The ad is shown as soon as it loads rather than after a cached callback; onLoadSuc runs
        // before the show call.
        override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
            LogUtils.w("TTAd", "onRewardVideoAdLoad")

            rewardAd = ttRewardVideoAd

            onLoadSuc(ttRewardVideoAd)

            showRewardVideo(rewardAd, onRewardSuc, activity)
        }

        override fun onRewardVideoCached() {
            LogUtils.w("TTAd", "onRewardVideoCached")


        }

        // The cached callback only stores the ad and does not show it a second time.
        override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
            LogUtils.w("TTAd", "onRewardVideoCached has params")
            rewardAd = ttRewardVideoAd
        }

    })
}

/**
 * 横幅广告
 * @param activity Activity?
 * @param adConfigInfoItem AdConfigInfoItem?
 * @param defaultAdId String
 */
fun showBannerAd(
    activity: Activity?,
    adConfigInfoItem: AdConfigInfoItem?,
    defaultAdId: String,
    mBannerContainer: ViewGroup,
    bannerW: Int = ScreenUtils.getScreenWidth(),
    bannerH: Int = (bannerW * 75 / 300)
) {
    // With a disabled config, the container is emptied and hidden so no earlier banner stays on
    // screen.
    if(!isAdEnabled(adConfigInfoItem)) {
        mBannerContainer.removeAllViews()
        mBannerContainer.setVisibility(View.GONE)
        return
    }
    var expressAd: TTNativeExpressAd? = null
    val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
    // The image size is in px, while the express view size is the same px converted to dp. With
    // the defaults, a 1080 px wide screen gives bannerH = 1080 * 75 / 300 = 270 px, a 4:1 banner.
    val adSlot = AdSlot.Builder()
        .setCodeId(adConfigInfoItem?.adId ?: defaultAdId)
        .setImageAcceptedSize(bannerW, bannerH) //根据广告平台规则，传入差异化尺寸
        .setExpressViewAcceptedSize(SizeUtils.px2dp(bannerW.toFloat()).toFloat(), SizeUtils.px2dp(bannerH.toFloat()).toFloat())
        .setAdCount(1)
        .build()

    // Removes the banner view, destroys the loaded ad if there is one and hides the container. It
    // is shared by the dismiss callback and by every dislike callback.
    fun clearBanner() {
        mBannerContainer.removeAllViews()
        expressAd?.destroy()
        mBannerContainer.setVisibility(View.GONE)
    }

    mTTAdNative.loadBannerExpressAd(adSlot, object :
        TTAdNative.NativeExpressAdListener {
        // Load errors are only logged, and the container is left as it was.
        override fun onError(errCode: Int, errMsg: String) {
            LogUtils.dTag(TAG, "banner load fail: errCode: $errCode, errMsg: $errMsg")
        }

        override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
            // A null or empty list ends here without touching the container.
            if (ads == null || ads.isEmpty()) {
                LogUtils.dTag(TAG, "banner load success, but list is null")
                return
            }
            LogUtils.dTag(TAG, "banner load success")
            // Only the first ad is used, matching setAdCount(1).
            expressAd = ads[0]

            expressAd?.setExpressInteractionListener(object :
                TTNativeExpressAd.AdInteractionListener {
                override fun onAdDismiss() {
                    clearBanner()
                }

                override fun onAdClicked(view: View?, type: Int) {
                    LogUtils.dTag(TAG, "banner clicked")
                }

                override fun onAdShow(view: View?, type: Int) {
                    LogUtils.dTag(TAG, "banner showed")
                }

                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    LogUtils.dTag(TAG, "banner renderFail, errCode" + code + ", errMsg: " + msg)
                }

                override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                    LogUtils.dTag(TAG, "banner render success")

                }
            })

            // Every dislike outcome clears the banner, including the moment the dislike dialog
            // opens.
            expressAd?.setDislikeCallback(activity, object :
                TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {
                    clearBanner()
                }

                override fun onSelected(
                    position: Int,
                    value: String?,
                    enforce: Boolean
                ) {
                    clearBanner()
                }

                override fun onCancel() {
                    clearBanner()
                }
            })

            expressAd?.let {
                val adView = it.expressAdView
                if (adView != null) {
                    // The view is detached from any earlier parent before addView, because Android
                    // throws when adding a view that already has a parent.
                    mBannerContainer.removeAllViews()
                    (adView.parent as? ViewGroup)?.removeView(adView)
                    mBannerContainer.addView(adView)
                    mBannerContainer.setVisibility(View.VISIBLE)

                    // Each banner placed in the container bumps "CK_MINE_BANNER_AD_COUNT", with a
                    // missing value read as 0.
                    val count = SPUtil.getValue(
                        activity,
                        "CK_MINE_BANNER_AD_COUNT",
                        Int::class.java
                    ) ?: 0
                    SPUtil.put(
                        activity,
                        "CK_MINE_BANNER_AD_COUNT",
                        count + 1,
                    )
                }
            }
        }

    })
}

/**
 * 奖励广告
 * @param ad TTRewardVideoAd
 * @param onReward 奖励成功回调
 * @param activity Activity
 */
private fun showRewardVideo(
    ad: TTRewardVideoAd?,
    onReward: (rewardSuccess: Boolean) -> Unit,
    activity: Activity?
) {
    //设置广告互动监听回调
    ad?.setRewardAdInteractionListener(object :
        TTRewardVideoAd.RewardAdInteractionListener {


        // Each show raises REWARD_AD_COUNT, which is stored as a string ("2" becomes "3"); nothing
        // is written when App.getApp() is null.
        override fun onAdShow() {
            LogUtils.w("TTAd", "onAdShow")

            val app = App.getApp()
            var count = SPUtil.loadObject(app, "REWARD_AD_COUNT") as String?

            val reward = count.parseIntOrZero() + 1

            app?.let { SPUtil.putObject(it, "REWARD_AD_COUNT", reward.toString()) }

        }

        override fun onAdVideoBarClick() {
            LogUtils.w("TTAd", "onAdVideoBarClick")
        }

        override fun onAdClose() {
            LogUtils.w("TTAd", "onAdClose")

        }

        override fun onVideoComplete() {
            LogUtils.w("TTAd", "onVideoComplete")

        }

        override fun onVideoError() {
            LogUtils.w("TTAd", "onVideoError")
        }

        override fun onRewardVerify(
            rewardVerify: Boolean,
            rewardAmount: Int,
            rewardName: String?,
            code: Int,
            msg: String?
        ) {
            LogUtils.w("TTAd", "onRewardVerify")

        }

        // Only this callback reaches the caller, passing the SDK's validity flag; closing or
        // skipping never calls onReward.
        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {


            onReward(isRewardValid)
        }

        override fun onSkippedVideo() {
            LogUtils.w("TTAd", "onSkippedVideo")

        }
    })


    //在获取到广告后展示
    //该方法直接展示广告
    ad?.showRewardVideoAd(activity)
}


/**
 * Loads a muted, zero-volume portrait full-screen video and shows it once it is cached. onClose
 * runs on a disabled config, a load error or the ad's close, so callers can continue in every
 * outcome.
 */
fun loadFullScreenVideo(
    activity: Activity?,
    adConfig: AdConfigInfoItem?,
    onClose: (() -> Unit)? = null
) {
    if(!isAdEnabled(adConfig)) {
        onClose?.invoke()
        return
    }
    // Uses the configured adId, falling back to a literal code id when the config or its adId is
    // null.
    val codeId = adConfig?.adId ?: "103168529"
    val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
    //创建全屏广告请求参数AdSlot
    val adSlot = AdSlot.Builder()
        .setCodeId(codeId)
        .setOrientation(1) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
        .setMediationAdSlot(
            MediationAdSlot.Builder()
                .setMuted(true)
                .setVolume(0f)
                .build()
        )
        .build()

    //请求广告
    mTTAdNative.loadFullScreenVideoAd(adSlot, object :
        TTAdNative.FullScreenVideoAdListener {
        var ad: TTFullScreenVideoAd? = null

        override fun onError(code: Int, message: String?) {
            onClose?.invoke()

            LogUtils.dTag(TAG, "InterstitialFull onError code = $code msg = $message")
        }

        // Loading only stores the ad; showing waits for the cached callback below.
        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            LogUtils.dTag(TAG, "InterstitialFull onFullScreenVideoLoaded")

            this.ad = ad


        }

        @Deprecated(
            "Deprecated in Java",
            ReplaceWith(
                "LogUtils.dTag(TAG, \"InterstitialFull onFullScreenVideoCached\")",
                "com.blankj.utilcode.util.LogUtils"
            )
        )
        override fun onFullScreenVideoCached() {
            LogUtils.dTag(TAG, "InterstitialFull onFullScreenVideoCached")

        }

        // The ad is shown here, once its video is cached, and the caller's onClose is passed
        // along.
        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
            LogUtils.dTag(TAG, "InterstitialFull onFullScreenVideoCached")

            this.ad = ad

            showFullScreenVideo(activity, ad, onClose)
        }
    })
}

/**
 * True in debug builds, otherwise only when the config's vipShow is 1. Unlike isAdEnabled, it
 * ignores isAudit, isDel and the user's VIP state.
 */
fun isVipShowAd(adConfigInfoItem: AdConfigInfoItem?): Boolean {
    val debug = AppUtils.isAppDebug()
    if(debug) {
        return true
    }
    adConfigInfoItem?.let {
        if(it.vipShow == 1) {
            return true
        }
        return false
    } ?: kotlin.run {
        return false
    }
}
