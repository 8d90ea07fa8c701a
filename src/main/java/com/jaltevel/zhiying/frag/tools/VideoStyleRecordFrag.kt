/*
 * Fills in the stitching-record base fragment for the video-style tab. createBinding inflates this
 * tab's layout, list exposes its record list, and fetch asks videoViewModel for one page of the
 * user's video records. Pull-to-refresh restarts loading at page 1, and finishLoading turns the
 * refresh spinner off once a load is over.
 */
package com.jaltevel.zhiying.frag.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaltevel.zhiying.databinding.FragVideoStyleRecordBinding

/**
 * 视频合成 - "视频转动漫记录" tab: the user's video-style (anime) videos; a tap adds the video to the stitching
 * selection kept in SP (or takes it out), the icon previews it.
 */
class VideoStyleRecordFrag : StitchRecordFrag<FragVideoStyleRecordBinding>() {

    companion object {
        fun newInstance(): VideoStyleRecordFrag {
            return VideoStyleRecordFrag()
        }
    }

    /**
     * A getter, not a stored field: it reads binding on each access, so it is only usable while
     * the fragment's view exists.
     */
    override val list get() = binding.styleRecordList

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragVideoStyleRecordBinding {
        return FragVideoStyleRecordBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pull always reloads from page 1, never from the next page.
        binding.swipeRefresh.setOnRefreshListener { loadRecords(1) }
    }

    /**
     * Suspends until videoViewModel returns the requested page; pages start at 1, as the refresh
     * call shows.
     */
    override suspend fun fetch(page: Int) = videoViewModel.getVideoRecordList(page)

    override fun finishLoading() {
        binding.swipeRefresh.isRefreshing = false
    }
}
