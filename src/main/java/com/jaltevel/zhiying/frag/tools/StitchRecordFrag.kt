/*
 * Base for the video-stitching tabs: shows a subclass's videos three to a row and lets the user
 * pick up to five of them for stitching. The picked set is kept in SPUtil, not in the adapter.
 * Each tap reads the set, adds or removes the tapped video by its online path, saves it and posts
 * StitchingVideoListEvent; the event handler then calls the adapter's reloadVideos. Pages come
 * from the subclass's fetch, and the page counter moves only when a page loads.
 */
package com.jaltevel.zhiying.frag.tools

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.date.SPUtil
import app.date.showShort
import com.jaltevel.zhiying.act.tools.video.VideoPreviewActivity
import com.jaltevel.zhiying.adapter.tools.StitchingVideoAdapter
import com.jaltevel.zhiying.base.BaseViewBindingFragment
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.ListVideoRecord
import com.jaltevel.zhiying.entity.StitchVideoInfo
import com.jaltevel.zhiying.entity.StitchingVideoListEvent
import com.jaltevel.zhiying.viewmodel.tools.VideoViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 视频合成 - a tab of the user's videos of one kind, three to a row; a tap adds the video to the stitching
 * selection kept in SP (or takes it out), the icon previews it.
 */
abstract class StitchRecordFrag<VB : ViewBinding> : BaseViewBindingFragment<VB>() {

    /**
     * Shared with subclasses, whose fetch calls it.
     */
    protected val videoViewModel: VideoViewModel by viewModels()
    private val adapter by lazy { StitchingVideoAdapter() }
    private var page = 1

    /**
     * The subclass's RecyclerView; the base sets its layout manager and adapter.
     */
    protected abstract val list: RecyclerView

    /** One page of this tab's videos from [videoViewModel]. */
    protected abstract suspend fun fetch(page: Int): HttpRes<ListVideoRecord>?

    /** Ends the refresh (and load-more) a load may have come from. */
    protected abstract fun finishLoading()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list.layoutManager = GridLayoutManager(requireContext(), 3)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (position in adapter.data.indices) toggleStitchVideo(adapter.data[position])
        }
        // The child click opens the preview only for a video that has an address.
        adapter.setOnItemChildClickListener { _, _, position ->
            val url = adapter.data.getOrNull(position)?.onlinePath
            if (!url.isNullOrEmpty()) VideoPreviewActivity.startActivity(requireContext(), url)
        }
        // The first page is loaded as soon as the view exists.
        loadRecords(1)
    }

    protected fun loadRecords(page: Int) {
        lifecycleScope.launch {
            val res = fetch(page)
            if (res?.isSuccess() == true) {
                // Records without a url are dropped, so a page of 10 records with 2 missing
                // addresses adds 8 tiles.
                val videos = res.data?.records.orEmpty().filter { !it.url.isNullOrEmpty() }
                    .map { StitchVideoInfo(onlinePath = it.url) }
                // Stored only on success, so after a failed page 3 loadNextPage asks for page 3
                // again.
                this@StitchRecordFrag.page = page
                if (page == 1) adapter.setList(videos) else adapter.addData(videos)
            }
            // Called whatever the answer, so the subclass's indicators always stop.
            finishLoading()
        }
    }

    protected fun loadNextPage() = loadRecords(page + 1)

    private fun toggleStitchVideo(item: StitchVideoInfo) {
        // Read fresh on every tap, so picks made in other tabs are counted.
        val stitchVideos = SPUtil.getStitchVideos()
        // Matched by online path, the only field a tile carries.
        val saved = stitchVideos.find { it.onlinePath == item.onlinePath }
        if (saved != null) {
            stitchVideos.remove(saved)
        } else {
            // Example: with five saved, a sixth tap shows the limit message and saves nothing;
            // tapping one of the five still removes it.
            if (stitchVideos.size >= 5) {
                showShort("最多只能选择5个视频")
                return
            }
            // A new item holding only the path is saved, not the adapter's own object.
            stitchVideos.add(StitchVideoInfo(onlinePath = item.onlinePath))
        }
        SPUtil.saveStitchVideos(stitchVideos)
        // Posted after saving, so handlers that reload see the new set.
        EventBus.getDefault().post(StitchingVideoListEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStitchVideoChangeEvent(event: StitchingVideoListEvent) {
        adapter.reloadVideos()
    }
}
