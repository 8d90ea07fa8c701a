/*
 * Binds collected items into one of two row layouts, chosen by view type. The image and video
 * layouts share the same view ids and differ only in which URL feeds the cover. LoadMoreModule
 * provides the paging hooks that the activity drives, and the registered child id turns clicks on
 * that view into child-click events.
 */
package com.jaltevel.zhiying.act.mine

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import app.date.formatCount
import app.image.loadImageWithPlaceholder
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.CollectItemBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class CollectionListAdapter : BaseMultiItemQuickAdapter<CollectItemBean, BaseViewHolder>(),LoadMoreModule {

    /**
     * These keys must match the itemType each CollectItemBean reports; the activity also treats
     * TYPE_VIDEO as video when opening details.
     */
    init {
        addItemType(CollectItemBean.TYPE_IMAGE, R.layout.l3)  // 图片类型
        addItemType(CollectItemBean.TYPE_VIDEO, R.layout.o3)  // 视频类型
        addChildClickViewIds(R.id.xc)
    }

    @SuppressLint("SetTextI18n")
    fun bindImageItem(holder: BaseViewHolder, item: CollectItemBean){
        val cover = holder.getView<ImageView>(R.id.L3)
        val collectView  = holder.getView<ImageView>(R.id.c3)
        val typeView = holder.getView<TextView>(R.id.Y8)
        val countView = holder.getView<TextView>(R.id.V8)
        // Image rows use imgUrl for the cover.
        cover.loadImageWithPlaceholder(item.sameItemBean?.imgUrl,placeholder = R.mipmap.I)
        typeView.text = item.sameItemBean?.typeName +"  |  "+ item.sameItemBean?.sameKeyword
        countView.text = item.sameItemBean?.collectNum.formatCount()
        // The icon shows as unselected when the item has no parsed bean.
        collectView.isSelected = item.sameItemBean?.isCollect ?: false

    }

    @SuppressLint("SetTextI18n")
    fun bindVideoItem(holder: BaseViewHolder, item: CollectItemBean) {
        val cover     = holder.getView<ImageView>(R.id.L3)
        val collectView  = holder.getView<ImageView>(R.id.c3)
        val typeView = holder.getView<TextView>(R.id.Y8)
        val countView = holder.getView<TextView>(R.id.V8)
        // Video rows use exampleUrl for the cover, not imgUrl.
        cover.loadImageWithPlaceholder(item.sameItemBean?.exampleUrl ,placeholder = R.mipmap.I)
        typeView.text = item.sameItemBean?.typeName+"  |  "+ item.sameItemBean?.sameKeyword
        countView.text = item.sameItemBean?.collectNum.formatCount()
        collectView.isSelected = item.sameItemBean?.isCollect ?: false
    }


    /**
     * Dispatches on the raw view type: 2 goes to the image binder and 1 to the video binder, and
     * any other type binds nothing.
     */
    override fun convert(holder: BaseViewHolder, item: CollectItemBean) {
        when (holder.itemViewType) {
            2 -> bindImageItem(holder, item)
            1 -> bindVideoItem(holder, item)
        }
    }
}
