/*
 * Adds to the picture-selector MediaListAdapter so that each cell's select-number view shows where
 * that media sits in the stitch list loaded from SPUtil. bindData first runs the base binding and
 * then writes the number. reloadVideos reads the list again and rebinds every cell.
 */
package com.jaltevel.zhiying.adapter.tools

import android.annotation.SuppressLint
import app.date.SPUtil
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.entity.StitchVideoInfo
import com.luck.picture.lib2.adapter.ListMediaViewHolder
import com.luck.picture.lib2.adapter.MediaListAdapter
import com.luck.picture.lib2.entity.LocalMedia

class MediaListNewAdapter : MediaListAdapter() {
    /**
     * This is a copy taken at construction, so changes saved elsewhere show only after
     * reloadVideos.
     */
    val videoInfos: MutableList<StitchVideoInfo> = SPUtil.getStitchVideos()

    override fun bindData(holder: ListMediaViewHolder, media: LocalMedia, position: Int) {
        super.bindData(holder, media, position)
        LogUtils.d("bindData")
        holder.getTvSelectView()
            .setBackgroundResource(com.luck.picture.lib.R.drawable.ps_default_num_selector)
        notifySelectNumberStyle(holder, media)
    }
    /**
     * 通知选择变化的方法
     */
    fun reloadVideos() {
        videoInfos.clear()
        videoInfos.addAll(SPUtil.getStitchVideos())
        notifyDataSetChanged()
    }
    /**
     * Notify select style num
     *
     * @param holder
     * @param currentMedia
     */
    @SuppressLint("SetTextI18n")
    fun notifySelectNumberStyle(holder: ListMediaViewHolder, currentMedia: LocalMedia) {
        LogUtils.d("notifySelectNumberStyle")
        // The text is cleared first so that a reused cell whose media is not in the list shows
        // nothing.
        holder.getTvSelectView().text = ""
        // 第一步：只找对象，不要动UI
        val infoToUpdate = videoInfos.find {
            // Entries are matched by the LocalMedia id; an entry whose localMedia is null never
            // matches.
            it.localMedia?.id == currentMedia.id
        }

        // 第二步：拿到结果赋值给常量
        val position = infoToUpdate ?: return
        // 第三步：安全调用
        val indexOf = videoInfos.indexOf(position)
        if (indexOf >= 0) {
            // The number is 1-based: an entry at index 2 shows "3".
            holder.getTvSelectView().text = (indexOf+1).toString()
        }
    }
}
