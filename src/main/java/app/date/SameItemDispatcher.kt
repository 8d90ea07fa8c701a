/*
 * Routes a "same item" entry to a matching creation screen by its dictType code, launching from
 * whichever activity is on top, or switches the main tab through an event bus; codes not listed do
 * nothing.
 */
package app.date

import com.blankj.utilcode.util.ActivityUtils
import com.jaltevel.zhiying.act.tools.image.Text2ImageAct
import com.jaltevel.zhiying.act.tools.video.GenerateVideoActivity
import com.jaltevel.zhiying.act.tools.video.ImageSpecialEffectsActivity
import com.jaltevel.zhiying.act.tools.video.VideoStyleActivity
import com.jaltevel.zhiying.entity.MainChangeTabEvent
import com.jaltevel.zhiying.entity.SameItemBean

object SameItemDispatcher {

    fun dispatchSameItem(sameItemBean: SameItemBean) {
        // Taken once, and every launching branch starts its screen from this activity.
        val act = ActivityUtils.getTopActivity()
        // "aihb" posts a sticky event for tab 2, so a subscriber that registers later still
        // receives it. "special_effects" passes 0 when imageNum is 1 and 1 otherwise. Only "wst"
        // turns a null keyword into empty text, and only "tssp" passes the image URL.
        when (sameItemBean.dictType) {
            "wst" -> Text2ImageAct.startActivity(
                act,
                false,
                sameItemBean.sameKeyword ?: ""
            )

            "tssp" -> GenerateVideoActivity.startActivity(
                act,
                false,
                sameItemBean.sameKeyword,
                sameItemBean.imgUrl,
                false
            )

            "wssp" -> GenerateVideoActivity.startActivity(
                act,
                false,
                sameItemBean.sameKeyword,
                showTextToVideo = true
            )

            "aihb" -> org.greenrobot.eventbus.EventBus.getDefault().postSticky(MainChangeTabEvent(2, "DrawVideoFragment"))
            "special_effects" -> ImageSpecialEffectsActivity.startActivity(
                act,
                false,
                "",
                if (sameItemBean.imageNum == 1) 0 else 1,
                sameItemBean.sameKeyword
            )
            "spzdm" -> VideoStyleActivity.startActivity(act, false, "")
        }
    }
}
