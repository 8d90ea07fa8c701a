/*
 * Lists AssistClassBean names, with the selected item at 16sp bold and the others at 14sp regular.
 * Both branches set the size and the typeface, because a recycled row would otherwise keep the
 * style of the item it showed before.
 */
package com.jaltevel.zhiying.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.AssistClassBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CreateClassAdapter : BaseQuickAdapter<AssistClassBean, BaseViewHolder>(R.layout.item_create_class) {
    override fun convert(holder: BaseViewHolder, item: AssistClassBean) {
        val textView = holder.getView<TextView>(R.id.tv_name)
        // A null name shows as the text "null".
        textView.text = item.name.toString()

        // 根据选中状态设置字体大小
        if (item.isSelect) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            textView.typeface = Typeface.DEFAULT_BOLD
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textView.typeface = Typeface.DEFAULT
        }
    }
}
