/*
 * Lists StitchVideoInfo candidates with a frame preview for each. A row is marked and numbered
 * when its video is in the stitch list saved in SPUtil. That list is copied at construction, and
 * reloadVideos reads it again and rebinds every row.
 */
package com.jaltevel.zhiying.adapter.tools

import android.view.View
import androidx.constraintlayout.widget.Group
import app.date.DateUtils
import app.date.SPUtil
import app.image.loadVideoFrame
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.StitchVideoInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

class StitchingVideoAdapter : BaseQuickAdapter<StitchVideoInfo, BaseViewHolder>(R.layout.v3) {
    val videoInfos: MutableList<StitchVideoInfo> = SPUtil.getStitchVideos()
    init {
        // Taps on M3 go to the child-click listener.
        addChildClickViewIds(R.id.M3)
    }

    override fun convert(holder: BaseViewHolder, item: StitchVideoInfo) {
        //已保存的列表里有这个视频就是选中
        val infoToUpdate = videoInfos.find { it.onlinePath == item.onlinePath }
        holder.getView<Group>(R.id.P7).visibility = if (infoToUpdate !=null) View.VISIBLE else View.GONE
        val image: RoundedImageView = holder.getView<RoundedImageView>(R.id.j4)
        image.loadVideoFrame(item.onlinePath ?: "")
        holder.setText(R.id.yb, DateUtils.formatDuration(6))
        // A saved video at index 1 shows "2". A video that is not saved shows "0", but its P7
        // group is hidden.
        holder.setText(R.id.Qa, ((if (infoToUpdate == null) -1 else videoInfos.indexOf(infoToUpdate))+1).toString())
    }

    /**
     * 通知选择变化的方法
     */
    fun reloadVideos() {
        // The list is cleared and refilled in place rather than replaced, so the videoInfos
        // reference stays the same.
        videoInfos.clear()
        videoInfos.addAll(SPUtil.getStitchVideos())
        notifyDataSetChanged()
    }
}
