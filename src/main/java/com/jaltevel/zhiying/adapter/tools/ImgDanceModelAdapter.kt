package com.jaltevel.zhiying.adapter.tools

import android.view.View
import android.widget.ImageView
import app.image.loadImage
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.DanceTempBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Shows dance templates as preview images with titles. Exactly one mark is shown, on the row whose
 * position equals selectedPosition. Selection is kept in the adapter, not in the beans:
 * setSelectedPosition changes it and rebinds all rows, and getSelectedItem reads it back with a
 * bounds check. The preview child view is registered so the host gets its clicks apart from row
 * clicks.
 */
class ImgDanceModelAdapter :
    BaseQuickAdapter<DanceTempBean, BaseViewHolder>(R.layout.U2) {

    @JvmField
    var selectedPosition = 0 // 默认选中第一个

    init {
        addChildClickViewIds(R.id.btn_preview)
    }

    override fun convert(helper: BaseViewHolder, item: DanceTempBean) {
        // 获取视图
        val imageView = helper.getView<ImageView>(R.id.e3)
        // 加载图片
        imageView.loadImage(item.previewUrl)
        // 控制选中状态的显示 - 只显示选中的item
        helper.getView<View>(R.id.cd).setVisibility(if (selectedPosition == helper.adapterPosition) View.VISIBLE else View.GONE)
        // 设置文本
        helper.setText(R.id.h9, item.title)
    }

    /**
     * 获取当前选中的item
     */
    fun getSelectedItem(): DanceTempBean? {
        // Example: with 3 items, a position of 3 or -1 gives null instead of an index exception.
        return if (selectedPosition >= 0 && selectedPosition < data.size) {
            data[selectedPosition]
        } else {
            null
        }
    }

    /**
     * 设置选中位置
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinding every row is what hides the mark on the previously selected row. Example:
        // moving from 0 to 2 hides row 0's mark and shows row 2's.
        notifyDataSetChanged() // 更新所有item的选中状态
    }

}
