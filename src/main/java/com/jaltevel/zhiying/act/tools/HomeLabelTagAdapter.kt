/*
 * Adapts a list of HotLabel for a flow layout: TagAdapter holds the list and calls getView once
 * per position to build each chip.
 */
package com.jaltevel.zhiying.act.tools

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jaltevel.zhiying.databinding.ItemHotLabelBinding
import com.jaltevel.zhiying.entity.HotLabel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * Hot labels shown as chips in HomeCreateActivity's tag layout; each chip shows the label's title.
 */
class HomeLabelTagAdapter(private val context: Context, labels: List<HotLabel>) : TagAdapter<HotLabel>(labels) {

    override fun getView(parent: FlowLayout, position: Int, t: HotLabel): View {
        // Not attached here; the flow layout adds the returned root, and each call inflates a new
        // view.
        val itemBinding = ItemHotLabelBinding.inflate(LayoutInflater.from(context), parent, false)
        itemBinding.tvLabel.text = t.title
        return itemBinding.root
    }
}
