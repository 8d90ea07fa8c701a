/*
 * Maps a string tool key to the screen that handles it. openTool first sends one analytics event
 * on every call, then picks a branch by exact, case-sensitive string match against the key
 * constants. Several keys share a destination. Two branches switch the main tab through a sticky
 * EventBus event instead of starting an activity, and two branches start their activity only after
 * a storage permission is granted. Keys with no branch, including a null key, end with an upgrade
 * prompt.
 */
package app.date

import android.content.Context
import android.os.Build

import analytics.Analytics
import com.jaltevel.zhiying.act.tools.AiAudioAct
import com.jaltevel.zhiying.act.tools.AiWritingAct
import com.jaltevel.zhiying.act.tools.GetArticleAct
import com.jaltevel.zhiying.act.tools.GetRemoveWatermarkAct
import com.jaltevel.zhiying.act.tools.HomeCreateActivity
import com.jaltevel.zhiying.act.tools.MusicStitchingActivity
import com.jaltevel.zhiying.act.tools.ProhibitedWordsAct
import com.jaltevel.zhiying.act.tools.XHSRemoveWatermarkAct
import com.jaltevel.zhiying.act.tools.image.AiPhotographyListAct
import com.jaltevel.zhiying.act.tools.image.BlackWhiteColorActivity
import com.jaltevel.zhiying.act.tools.image.DoodleEraseActivity
import com.jaltevel.zhiying.act.tools.image.ImageComicActivity
import com.jaltevel.zhiying.act.tools.image.ImageRepairActivity
import com.jaltevel.zhiying.act.tools.image.ImageStyleActivity
import com.jaltevel.zhiying.act.tools.image.SmartMattingAct
import com.jaltevel.zhiying.act.tools.image.Text2ImageAct
import com.jaltevel.zhiying.act.tools.video.AiPersonActivity
import com.jaltevel.zhiying.act.tools.video.GenerateVideoActivity
import com.jaltevel.zhiying.act.tools.video.ImageDanceAct
import com.jaltevel.zhiying.act.tools.video.VideoAddRemarkAct
import com.jaltevel.zhiying.act.tools.video.VideoRemoveSoundAct
import com.jaltevel.zhiying.act.tools.video.VideoStitchingAct
import com.jaltevel.zhiying.act.tools.video.VideoStyleActivity
import com.jaltevel.zhiying.entity.MainChangeTabEvent
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * These values must match the incoming toolKey strings exactly, because openTool compares them by
 * string equality.
 */
const val STYLE_VIDEO_KEY = "styleVideo"// 视频风格化
const val VIDEO_STITCH_KEY = "sphc"// 视频合成
const val AI_VIDEO_KEY = "aisp"// AI 视频
const val VIDEO_ADD_REMARK_KEY = "spjsy"// 视频加解说
const val MUSIC_STITCH_KEY = "yppj"// 音频拼接
const val AI_PHOTOGRAPHY_KEY = "aixz"// AI 写真
const val DOODLE_ERASE_KEY = "tmxc"// 图像消除
const val DRAW_VIDEO_KEY = "aihb"// AI 绘本
const val TEXT_TO_IMAGE_KEY = "wst"// 文生图
const val IMAGE_DANCE_KEY = "tptw"// 图片跳舞
const val DEEPSEEK_KEY = "deepseek"
const val HOME_CREATE_KEY = "ywz"
const val AI_PERSON_KEY = "aiszr"
const val SMART_MATTING_KEY = "znkt"// 智能抠图
const val AI_AUDIO_KEY = "aipy"// 智能配音
const val REMOVE_WATERMARK_KEY = "dspqsy"// 去水印
const val AI_WRITING_KEY = "aiznxz"// AI智能写作
/**
 * No openTool branch matches these five values, so they reach the else branch and show the upgrade
 * prompt.
 */
const val UNMAPPED_KEY_YSQM = "ysqm"
const val UNMAPPED_KEY_WZXX = "wzxx"
const val UNMAPPED_KEY_QWYYSS = "qwyyss"
const val UNMAPPED_KEY_QWSPSS = "qwspss"
const val UNMAPPED_KEY_AISCTP = "aisctp"
const val GET_ARTICLE_KEY = "watq"// 文案提取
const val REMOVE_SOUND_KEY = "spqys"// 视频去声音
const val PROHIBITED_WORDS_KEY = "wjccx"
/**
 * All four repair keys open one shared activity, as the two black-and-white keys and the two comic
 * keys also do.
 */
const val IMAGE_REPAIR_KEY = "tpgqxf"//图片高清修复
const val IMAGE_REPAIR_KEY_2 = "zpxf"//图片高清修复
const val IMAGE_REPAIR_KEY_3 = "gqxf"//图片高清修复
const val IMAGE_REPAIR_KEY_4 = "tpxf"//图片高清修复
//去水印
const val XHS_REMOVE_WATERMARK_KEY = "xhsqsy"
// 图片风格化
const val IMAGE_STYLE_KEY_2 = "zpfgh"//图片风格化
const val IMAGE_STYLE_KEY_3 = "tpfgh"//图片风格化
/**
 * This key has its own branch, and IMAGE_STYLE_KEY_2 and IMAGE_STYLE_KEY_3 share another; both
 * branches open ImageStyleActivity.
 */
const val IMAGE_STYLE_KEY = "imgStyle"//图片风格化
//黑白上色
const val BLACK_WHITE_KEY = "hbss"//黑白上色
const val BLACK_WHITE_KEY_2 = "tpss"//黑白上色

//动漫二次元
const val IMAGE_COMIC_KEY_2 = "rxdmh"//动漫二次元
const val IMAGE_COMIC_KEY = "imageComic"//动漫二次元

// 文生视频
const val TEXT_VIDEO_KEY = "textVideo"
// 图生视频
const val IMG_VIDEO_KEY = "imgVideo"

/**
 * 打开指定工具
 * @param context 上下文
 * @param toolKey 工具标识
 * @param jumpFrom 跳转来源标识
 * @param isVip 是否需要VIP权限
 */
fun openTool(context: Context, toolKey: String?, jumpFrom: String?, isVip: Boolean) {
    // A null key is turned into a non-null String so the when can compare it; no constant equals
    // it, so it falls to the else branch.
    val key = toolKey ?: ""

    // 上报埋点
    Analytics.onEvent(
        "event_tool_use", mapOf(
            "jump" to "$jumpFrom-$toolKey"
        )
    )


    // 根据toolKey打开对应工具
    when (key) {
        HOME_CREATE_KEY -> {
            // This screen takes a non-null source, so a null jumpFrom is replaced, and isVip is
            // not passed.
            HomeCreateActivity.startActivity(context,
                jumpFrom?: "")
            return
        }

        AI_AUDIO_KEY -> {
            // Most branches pass context, isVip and jumpFrom unchanged; the branches that differ
            // are noted where they occur.
            AiAudioAct.startActivity(context, isVip, jumpFrom)
            return
        }

        AI_VIDEO_KEY -> {
            // This key and TEXT_VIDEO_KEY open the same screen in text-to-video mode, and neither
            // passes jumpFrom.
            GenerateVideoActivity.startActivity(context, isVip, showTextToVideo = true)
            return
        }

        AI_PHOTOGRAPHY_KEY -> {
            AiPhotographyListAct.startActivity(context, isVip, jumpFrom)
            return
        }

        AI_PERSON_KEY -> {
            // AiPersonActivity and ImageDanceAct are started through start rather than
            // startActivity.
            AiPersonActivity.start(context, isVip, jumpFrom)
            return
        }

        IMAGE_STYLE_KEY -> {
            ImageStyleActivity.startActivity(context, isVip, jumpFrom)
            return
        }

        XHS_REMOVE_WATERMARK_KEY -> { // xhs 去水印
            XHSRemoveWatermarkAct.startActivity(context, isVip, jumpFrom)
            return
        }

        IMAGE_COMIC_KEY, IMAGE_COMIC_KEY_2  -> { // 动漫二次元
            ImageComicActivity.startActivity(context, isVip, jumpFrom)
            return
        }

        BLACK_WHITE_KEY, BLACK_WHITE_KEY_2 -> { // 黑白上色
            BlackWhiteColorActivity.startActivity(context, isVip, jumpFrom)
            return
        }

        GET_ARTICLE_KEY -> { // 文案提取
            GetArticleAct.startActivity(context, isVip, jumpFrom)
            return
        }

        TEXT_VIDEO_KEY -> { // 文生视频
            GenerateVideoActivity.startActivity(context, isVip, showTextToVideo = true)
            return
        }

        IMG_VIDEO_KEY -> { // 图生视频
            // Same activity as the two text-to-video branches, but with showTextToVideo false, and
            // again without jumpFrom.
            GenerateVideoActivity.startActivity(context, isVip, showTextToVideo = false)
            return
        }

        REMOVE_SOUND_KEY -> { // 视频去声音
            VideoRemoveSoundAct.startActivity(context, isVip, jumpFrom)
            return
        }

        VIDEO_ADD_REMARK_KEY -> { // 视频加解说
            VideoAddRemarkAct.startActivity(context, isVip, jumpFrom)
            return
        }

        MUSIC_STITCH_KEY -> { // 音频拼接
            MusicStitchingActivity.startActivity(context, isVip, jumpFrom)
            return
        }

        REMOVE_WATERMARK_KEY -> { // 去水印
            GetRemoveWatermarkAct.startActivity(context, isVip, jumpFrom)
            return
        }

        VIDEO_STITCH_KEY -> { // 视频合成，需先获得存储权限
            // From Android 11 (VERSION_CODES.R) all-files access is requested; older versions ask
            // for write access to external storage.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Permission.MANAGE_EXTERNAL_STORAGE
            } else {
                Permission.WRITE_EXTERNAL_STORAGE
            }
            // The request completes asynchronously, so openTool returns before the result arrives;
            // if any permission is refused, this code starts nothing.
            XXPermissions.with(context)
                .permission(permission)
                .request { permissions, allGranted ->
                    if (allGranted) {
                        VideoStitchingAct.startActivity(context, isVip, jumpFrom)
                    }
                }
            return
        }

        AI_WRITING_KEY -> { // AI智能写作
            AiWritingAct.startActivity(context, isVip, jumpFrom)
            return
        }

        IMAGE_REPAIR_KEY, IMAGE_REPAIR_KEY_2, IMAGE_REPAIR_KEY_3, IMAGE_REPAIR_KEY_4 -> { // 图片高清修复
            ImageRepairActivity.startActivity(context, isVip, jumpFrom)
            return
        }

        SMART_MATTING_KEY -> { // 智能抠图
            SmartMattingAct.startActivity(context, isVip, jumpFrom)
            return
        }

        IMAGE_STYLE_KEY_2, IMAGE_STYLE_KEY_3-> {   // 图片风格化
            ImageStyleActivity.startActivity(context, isVip, jumpFrom)
            return
        }

        IMAGE_DANCE_KEY -> { // 图片跳舞
            ImageDanceAct.start(context, isVip, jumpFrom)
            return
        }

        DOODLE_ERASE_KEY -> { // 涂抹消除，需先获得存储权限
            // Same permission choice and request flow as the video stitching branch, but
            // DoodleEraseActivity is started through launch.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Permission.MANAGE_EXTERNAL_STORAGE
            } else {
                Permission.WRITE_EXTERNAL_STORAGE
            }
            XXPermissions.with(context)
                .permission(permission)
                .request { permissions, allGranted ->
                    if (allGranted) {
                        DoodleEraseActivity.launch(context, isVip, jumpFrom)
                    }
                }
            return
        }

        PROHIBITED_WORDS_KEY -> {
            ProhibitedWordsAct.startActivity(context, isVip, jumpFrom)
            return
        }

        TEXT_TO_IMAGE_KEY -> { // 文生图
            // jumpFrom is passed by name as dictLabel here.
            Text2ImageAct.startActivity(context, isVip, dictLabel = jumpFrom)
            return
        }

        STYLE_VIDEO_KEY -> { // 风格视频
            VideoStyleActivity.startActivity(context, isVip, jumpFrom)
            return
        }

        DRAW_VIDEO_KEY -> { // AI 绘本
            // Starts no activity. It passes MainChangeTabEvent(2, "DrawVideoFragment") to EventBus,
            // and isVip and jumpFrom are not used.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(MainChangeTabEvent(2, "DrawVideoFragment"))
            return
        }

        DEEPSEEK_KEY -> {
            // postSticky keeps this as EventBus's latest sticky event of its type, so a subscriber
            // that registers afterwards still receives it. Tab 5 is posted with an empty second
            // argument, and isVip and jumpFrom are unused.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(MainChangeTabEvent(5, ""))
            return
        }
        else -> {
            // Reached for unmapped and null keys; the text asks the user to upgrade the app to the
            // latest version and try again.
            showShort("请升级APP至最新版本后，重试")
        }
    }
}
