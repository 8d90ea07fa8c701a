/*
 * Adapts ConfigListItem entries to the youth banner widget, inflating item_banner for each page
 * and loading the item's listClass value as the iv_banner image.
 */
package com.jaltevel.zhiying.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jaltevel.zhiying.R
import com.jaltevel.zhiying.entity.ConfigListItem
import app.image.loadImage

class BannerAdapter(data: List<ConfigListItem>) :
    com.youth.banner.adapter.BannerAdapter<ConfigListItem, BannerAdapter.ViewHolder>(data) {


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_banner, parent, false)
        return ViewHolder(view)
    }

    override fun onBindView(
        holder: ViewHolder?,
        data: ConfigListItem?,
        position: Int,
        size: Int
    ) {
        // A null holder skips the bind; a null data item still calls loadImage with null.
        holder?.root?.findViewById<ImageView>(R.id.iv_banner)?.loadImage(data?.listClass)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast throws ClassCastException unless item_banner's root view is a ConstraintLayout.
         */
        var root: ConstraintLayout = view as ConstraintLayout
    }
}
