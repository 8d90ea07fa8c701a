/*
 * Binds XhsLiveResult items to rows that each hold a JzvdStdTikTok player inside the V1 frame. If
 * Jzvd.CURRENT_JZVD exists and PlaybackState.position matches the row being bound, that live
 * player is moved into this row so its playback carries on. Otherwise the player already in the
 * frame is reused, or a new one is created, then set up with the item's liveUrl and given the
 * video's first frame as its poster. editMode controls the wc view on every row, and a Boolean
 * payload refreshes only the W3 view.
 */
package com.jaltevel.zhiying.adapter.tools

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.image.loadVideoBitmap
import cn.jzvd.Jzvd
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.XhsLiveResult
import com.jaltevel.zhiying.view.jzvd.JzvdStdTikTok
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import w2.PlaybackState

class LiveResultAdapter(isEdit: kotlin.Boolean = false) :
    BaseQuickAdapter<XhsLiveResult, BaseViewHolder>(R.layout.G3) {
    // 多选模式状态
    @JvmField
    var editMode: kotlin.Boolean = isEdit
    init {
        // Clicks on wc go to the adapter's child-click listener instead of the item-click
        // listener.
        addChildClickViewIds(R.id.wc)
    }
    override fun convert(holder: BaseViewHolder, item: XhsLiveResult) {
        holder.getView< View>(R.id.W3).visibility = if (item.isSelected) View.VISIBLE else View.GONE
        holder.getView< View>(R.id.wc).visibility = if (editMode) View.VISIBLE else View.GONE
        // 获取当前项的位置
        val pos = holder.layoutPosition
        // 获取封面 FrameLayout
        val coverFrame = holder.getView<FrameLayout>(R.id.V1)
        // 复用或创建 JzvdStdTikTok 并展示封面
        // 检查当前全局播放器是否就绪并在本项播放
        val currentGlobal = Jzvd.CURRENT_JZVD
        // The global player is moved only into the row whose layoutPosition equals
        // PlaybackState.position; every other row gets its own cover player.
        val globalJzvd: JzvdStdTikTok? = if (currentGlobal != null && PlaybackState.position == pos) {
            // 从原父容器移除
            (currentGlobal.parent as android.view.ViewGroup?)?.removeView(currentGlobal)
            // 清空并把已存在的播放器移动到本项容器
            coverFrame.removeAllViews()
            coverFrame.addView(currentGlobal, android.widget.FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ))
            // This cast needs the global player to be a JzvdStdTikTok, or a ClassCastException is
            // thrown.
            currentGlobal as JzvdStdTikTok
        } else {
            // 复用或创建封面播放器并展示第一帧缩略图
            val jzvd = if (coverFrame.childCount == 0) {
                val ws = JzvdStdTikTok(coverFrame.context)
                val wp = android.widget.FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                coverFrame.addView(ws, wp)
                ws
            } else {
                // If the frame's first child is not a JzvdStdTikTok, jzvd is null and the setup,
                // poster and long-press steps are all skipped.
                coverFrame.getChildAt(0) as? JzvdStdTikTok
            }
            jzvd?.setUp(item.liveUrl, "", 0)
            jzvd?.positionInList = pos
            // 加载第一帧并根据视频比例调整封面容器
            var thumbView:ImageView? = jzvd?.posterImageView
            thumbView?.let { thumb->
                thumb.loadVideoBitmap(item.liveUrl?:"") { bitmap ->
                    // 根据视频宽高比调整 FrameLayout 比例
                    val lp = coverFrame.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                    @kotlin.Suppress("SetTextI18n")
                    lp.dimensionRatio = "${bitmap.width}:${bitmap.height}"
                    coverFrame.layoutParams = lp
                    // 设置封面图
                    thumb.setImageBitmap(bitmap)
                }
            }
            jzvd
        }
        // The id is given to whichever player ends up in the frame, whether it was moved here or
        // created here.
        globalJzvd?.id = R.id.JZVideo_Item
        // 添加长按监听
        globalJzvd?.setOnLongClickListener {
            // The long press is forwarded with the player as the view and the pos captured at bind
            // time, so a row that moved since then reports its old position.
            getOnItemLongClickListener()?.onItemLongClick(this, globalJzvd, pos)
            true
        }
    }
    /**
     * A non-empty payload list must have a Boolean as its first element, or the cast throws.
     */
    public override fun convert(holder: BaseViewHolder, item: XhsLiveResult, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            // 刷新是否选中
            val selected = payloads[0] as Boolean
            holder.getView<ImageView>(R.id.W3).isSelected = selected
            holder.getView<ImageView>(R.id.W3).visibility = if (selected) View.VISIBLE else View.GONE
        }
    }
    // 设置多选模式
    fun setEditMode(edit: kotlin.Boolean) {
        editMode = edit
        // Every row is rebound so the wc visibility follows the new mode.
        notifyDataSetChanged()
    }
}
