/*
 * Holds one ad placement's settings (ad ID, extra parameter, channel, creation time, audit and
 * delete flags, placement name, spacing, VIP display rule) and can be passed on through Java
 * serialization or an Android Parcel. The companion keeps the placement-name constants and the
 * ad-ID constants. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order: four strings, then id, isAudit and isDel, then position, space and vipShow. Each nullable
 * Int is written with a presence marker before it.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

/**
 * The Parcel reader passes every argument explicitly, so the constructor defaults don't apply on
 * that path: an id written as null comes back as null, not 0.
 */
@Keep
data class AdConfigInfoItem(
    // 广告ID
    val adId: String? = "",
    // 广告附加参数
    val adParam: String? = "",
    // 聚合渠道
    val channelName: String? = "",
    // 创建时间
    val createTime: String? = "",
    val id: Int? = 0,
    // 是否打开审核版
    val isAudit: Int? = 0,
    // 是否删除
    val isDel: Int? = 0,
    // 广告位名称
    val position: String? = "",
    // 横竖版间距
    val space: Int? = null,

    // 是否vip显示广告 0会员也显示  1 会员不显示
    val vipShow: Int? = 0
) : Serializable, Parcelable {

    companion object {

        // 激励视频
        const val AD_REWARD_AD_ID_1 = "YOUR_REWARD_AD_ID_1"

        // 购买VIP弹窗_banner
        const val AD_POSITION_BUY_VIP_DIALOG_BANNER = "购买VIP弹窗_banner"

        // 文生视频_banner
        const val AD_POSITION_TEXT2VIDEO_BANNER = "文生视频_banner"

        // 我的_banner
        const val AD_POSITION_MINE_BANNER = "我的_banner"

        // 开屏
        const val AD_POSITION_SPLASH = "开屏"

        // 引导页_screen
        const val AD_POSITION_GUIDE_SCREEN = "引导页_screen"

        // 首页_screen
        const val AD_POSITION_HOME_SCREEN = "首页_screen"

        // 创作_banner
        const val AD_POSITION_CREATE_BANNER = "创作_banner"

        // AI视频_draw
        const val AD_POSITION_AI_VIDEO_DRAW = "AI视频_draw"

        // 去水印_banner
        const val AD_POSITION_WATERMARK_BANNER = "去水印_banner"

        // 红薯去水印_banner
        const val AD_POSITION_XHS_REMOVE = "红薯去水印_banner"

        // 签到任务_激励视频
        const val AD_POSITION_TASK_REWARD = "签到任务_激励视频"

        // 首页的广告ID
        const val AD_HOME_SCREEN_ID = "YOUR_HOME_SCREEN_AD_ID"

        // 创作
        const val AD_CREATE_BANNER_ID = "YOUR_CREATE_BANNER_AD_ID"

        // AI 视频
        const val AD_AI_VIDEO_DRAW = "YOUR_AI_VIDEO_DRAW_AD_ID"

        // 文生视频
        const val AD_TEXT2VIDEO_BANNER_ID = "YOUR_TEXT2VIDEO_BANNER_AD_ID"

        // 去水印
        const val AD_WATERMARK_BANNER_ID = "YOUR_WATERMARK_BANNER_AD_ID"

        // 红薯去水印
        const val AD_XHS_REMOVE_BANNER_ID = "YOUR_XHS_REMOVE_BANNER_AD_ID"

        // 签到激励视频
        const val AD_SIGN_TASK_REWARD_ID = "YOUR_SIGN_TASK_REWARD_AD_ID"

        // 购买VIP banner
        const val AD_BUY_VIP_BANNER_ID = "YOUR_BUY_VIP_BANNER_AD_ID"

        // 我的 banner
        const val AD_MINE_BANNER_ID = "YOUR_MINE_BANNER_AD_ID"

        // 开屏广告
        const val AD_SPLASH_DEF_ID = "YOUR_SPLASH_AD_ID"

        /**
         * Exposed as a static field so that Android's Parcel machinery can find it by reflection
         * when it rebuilds the object.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdConfigInfoItem> {
            // The arguments are read in the exact order writeToParcel wrote them. Swapping any two
            // reads would shift every value after them.
            override fun createFromParcel(parcel: Parcel) = AdConfigInfoItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // A marker of 0 means the value was null and nothing else follows. Any other
                    // marker means the next int is the value. For example, the sequence 1, 7 gives
                    // 7, while a single 0 gives null and the value int is not read.
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                }
            )

            // Returns an array of the requested size with every slot set to null, which Parcel
            // then fills.
            override fun newArray(size: Int): Array<AdConfigInfoItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the object carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adId)
        dest.writeString(adParam)
        dest.writeString(channelName)
        dest.writeString(createTime)
        // id = 7 is written as 1 then 7, and null is written as a single 0. This marker scheme
        // keeps null apart from a real 0.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (isAudit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isAudit)
        }
        if (isDel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isDel)
        }
        // position sits between isDel and space in the stream, matching the reader's read order
        // rather than the order of the constructor parameters.
        dest.writeString(position)
        if (space == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(space)
        }
        if (vipShow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vipShow)
        }
    }
}
