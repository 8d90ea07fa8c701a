/*
 * Binds a list of ChatMsg to seven row layouts, picking one by the view type number 0 to 6 that
 * the multi-item adapter reports for each message. convert sends each row to one bind method for
 * its layout. The answer row (type 1) shows reasoning text, Markdown content, an elapsed-time
 * label, and copy, collect and generate-image buttons. The image row (type 3) adds a download
 * button. A click goes through a small private handler that passes an action id, a label, the
 * message and the button to the one listener field; if no listener is set, the click does nothing.
 */
package com.jaltevel.zhiying.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.base.App
import com.jaltevel.zhiying.entity.ChatMsg
import com.jaltevel.zhiying.view.SmallActionView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.noties.markwon.Markwon
import app.image.loadImage
import app.date.DensityUtil

class ChatMessageAdapter(data: MutableList<ChatMsg>) : BaseMultiItemQuickAdapter<ChatMsg, BaseViewHolder>(data) {
    /**
     * Each number here must match both the item type a message reports and the branch in convert,
     * so a new type needs all three to agree.
     */
    init {
        addItemType(5, R.layout.item_chat_sending)
        addItemType(0, R.layout.item_chat_msg)
        addItemType(6, R.layout.item_chat_thinking)
        addItemType(1, R.layout.item_chat_answer)
        addItemType(2, R.layout.item_chat_content)
        addItemType(3, R.layout.item_chat_image)
        addItemType(4, R.layout.item_chat_image_only)
    }

    override fun convert(helper: BaseViewHolder, item: ChatMsg) {
        // Logs the whole message as JSON on every bind, so long chats produce a lot of log output.
        LogUtils.e("chatMsg, ", "item : " + GsonUtils.toJson(item))

        // A view type with no branch here leaves the inflated row unbound.
        when (helper.getItemViewType()) {
            0 -> bindText(helper, item)
            1 -> bindThinking(helper, item)
            2 -> bindContent(helper, item)
            5 -> bindSending(helper, item)
            6 -> bindThinkingPlaceholder(helper, item)
            3 -> bindImageItem(helper, item)
            4 -> bindImageOnly(helper, item)
        }
    }

    /**
     * Type 0 rows show the msg field, while type 2 rows show content; each layout has its own
     * TextView with the tv_content id.
     */
    fun bindText(helper: BaseViewHolder, item: ChatMsg?) {
        helper.getView<TextView>(R.id.tv_content).setText(item?.msg)
    }

    fun bindContent(helper: BaseViewHolder, item: ChatMsg?) {
        helper.getView<TextView>(R.id.tv_content).setText(item?.content)
    }

    /**
     * The sending and thinking placeholder rows ignore the message and always show fixed text.
     */
    fun bindSending(helper: BaseViewHolder, item: ChatMsg?) {
        helper.getView<TextView>(R.id.tv_content).setText("消息发送中...")
    }

    fun bindThinkingPlaceholder(helper: BaseViewHolder, item: ChatMsg?) {
        helper.getView<TextView>(R.id.tv_content).setText("小智正在思考中...")
    }

    fun bindImageItem(helper: BaseViewHolder, item: ChatMsg?) {
        LogUtils.e(
                "chatMsg, ", "item : " + GsonUtils.toJson(item)
        )
        val containerOperate: View = helper.getView<View>(R.id.container_operate)
        // The operation bar shows only when isShowOption is true; a null message or flag hides it.
        containerOperate.setVisibility(if (item?.isShowOption ?: false) View.VISIBLE else View.GONE)
        val downloadBtn: SmallActionView = helper.getView<SmallActionView>(R.id.action_download)
        downloadBtn.setText("下载图")
        // The icon is 25dp square, converted to pixels with the application context.
        downloadBtn.setUncheckedIcon(R.mipmap.ic_chat_picture, DensityUtil.dp2px(App.getApp(), 25f), DensityUtil.dp2px(App.getApp(), 25f))
        downloadBtn.visibility = View.VISIBLE
        // Each bind sets a new listener that captures this bind's message, so a recycled holder
        // never acts on the message it showed before.
        downloadBtn.setOnClickListener { view -> onDownloadClick(this, item, downloadBtn, view) }
        val iv: ImageView = helper.getView<ImageView>(R.id.iv_picture)
        loadImage(iv, item?.imageUrl)
    }

    fun bindImageOnly(helper: BaseViewHolder, item: ChatMsg?) {
        val iv: ImageView = helper.getView<ImageView>(R.id.iv_picture)
        loadImage(iv, item?.imageUrl)
    }

    fun bindThinking(helper: BaseViewHolder, item: ChatMsg?) {
        val containerOperate: View = helper.getView<View>(R.id.container_operate)
        containerOperate.setVisibility(if (item?.isShowOption ?: false) View.VISIBLE else View.GONE)
        // 复制
        val copyBtn: SmallActionView = helper.getView<SmallActionView>(R.id.action_copy)
        val uploadTipTv: TextView = helper.getView<TextView>(R.id.tv_upload_tip)
        // 计算思考时长
        val currentTime = System.currentTimeMillis()
        // Takes item.time as epoch milliseconds and uses integer division, so a message stamped
        // 4500 ms ago gives 4; a null time counts from 0 and gives a very large value.
        val duration: Long = (currentTime - (item?.time ?: 0L)) / 1000 // 转换为秒
        // Zero or negative seconds (a stamp from the current second or later) shows the thinking
        // text. Otherwise isShowOption picks the "finished, took Ns" wording over "thought for
        // Ns". The label changes only when the row is bound again.
        uploadTipTv.text = if (duration <= 0) "思考中..." else if (item?.isShowOption
                ?: false) "思考完成，用时" + duration + "s" else "已思考" + duration + "s"
        copyBtn.setText("复制")
        copyBtn.setUncheckedIcon(R.mipmap.ic_chat_copy, DensityUtil.dp2px(App.getApp(), 25f), DensityUtil.dp2px(App.getApp(), 25f))
        copyBtn.visibility = View.VISIBLE
        copyBtn.setOnClickListener { view -> onCopyClick(this, item, copyBtn, view) }
        // 收藏
        val collectBtn: SmallActionView = helper.getView<SmallActionView>(R.id.action_collect)
        // The checked state is set again from isCollect on every bind, so a toggle that does not
        // also update the message is lost on rebind.
        collectBtn.setChecked(item?.isCollect ?: false)
        collectBtn.setText("收藏")
        collectBtn.setUncheckedIcon(R.mipmap.ic_chat_collect, DensityUtil.dp2px(App.getApp(), 25f), DensityUtil.dp2px(App.getApp(), 25f))
        collectBtn.setCheckedIcon(R.mipmap.ic_chat_collected, DensityUtil.dp2px(App.getApp(), 25f), DensityUtil.dp2px(App.getApp(), 25f))
        collectBtn.visibility = View.VISIBLE
        collectBtn.setOnClickListener { view -> onCollectClick(this, item, collectBtn, view) }
        // 生成图
        val genPicBtn: SmallActionView = helper.getView<SmallActionView>(R.id.action_gen_pic)
        genPicBtn.setText("生成图")
        genPicBtn.setUncheckedIcon(R.mipmap.ic_chat_picture, DensityUtil.dp2px(App.getApp(), 25f), DensityUtil.dp2px(App.getApp(), 25f))
        // The generate-image button is given its text, icon and click listener, but it is then
        // hidden, so its click cannot fire while it stays GONE.
        genPicBtn.visibility = View.GONE
        genPicBtn.setOnClickListener { view -> onGenPicClick(this, item, genPicBtn, view) }
        val contentView: TextView = helper.getView<TextView>(R.id.tv_content)
        val groupReasoning: Group = helper.getView<Group>(R.id.group_reasoning_expand)
        // The reasoning group depends on content, not reasoningContent: it is visible only when
        // content has at least one character, and null content counts as 0.
        groupReasoning.visibility = if (item?.content?.length ?: 0 > 0) View.VISIBLE else View.GONE
        val tvReasoning: TextView = helper.getView<TextView>(R.id.tv_model_reasoning)
        tvReasoning.setText(item?.reasoningContent)
        // A new Markwon instance is built on every bind; null content renders as an empty string.
        val markwon = Markwon.create(context)
        markwon.setMarkdown(contentView, item?.content ?: "")
    }

    /**
     * Each handler reads the listener at click time, so a listener set after binding still
     * receives clicks. The action ids are 1 copy, 2 collect, 3 generate image and 4 download.
     */
    private fun onCopyClick(
            adapter: ChatMessageAdapter, msg: ChatMsg?, copyBtn: SmallActionView, view: View
    ) {
        val l: ActionListener? = adapter.listener
        if (l != null) {
            l.onAction(1, "复制", msg, copyBtn)
        }
    }

    private fun onCollectClick(
            adapter: ChatMessageAdapter, msg: ChatMsg?, collectBtn: SmallActionView, view: View
    ) {
        val l: ActionListener? = adapter.listener
        if (l != null) {
            l.onAction(2, "收藏", msg, collectBtn)
        }
    }

    private fun onGenPicClick(
            adapter: ChatMessageAdapter, msg: ChatMsg?, genPicBtn: SmallActionView, view: View
    ) {
        val l: ActionListener? = adapter.listener
        if (l != null) {
            l.onAction(3, "生成图", msg, genPicBtn)
        }
    }

    private fun onDownloadClick(
            adapter: ChatMessageAdapter, msg: ChatMsg?, downloadBtn: SmallActionView, view: View
    ) {
        val l: ActionListener? = adapter.listener
        if (l != null) {
            l.onAction(4, "下载图", msg, downloadBtn)
        }
    }

    /**
     * Returns null when the list is empty.
     */
    fun getLastMessage(): ChatMsg? {
        return data.lastOrNull()
    }

    /**
     * A single listener slot, null until a caller sets it; setting it again replaces the earlier
     * one.
     */
    var listener: ActionListener? = null

    /**
     * As a fun interface it can be set from a Kotlin lambda.
     */
    fun interface ActionListener {
        fun onAction(actionId: Int, label: String, msg: ChatMsg?, view: SmallActionView)
    }

    /**
     * Passes a null url straight through to the ImageView extension.
     */
    private fun loadImage(iv: ImageView, url: String?) {
        iv.loadImage(url)
    }
}
