/*
 * Feeds StitchRecordFrag the user's AI videos of every type and connects the refresh layout to it.
 * Pull-to-refresh reloads page 1, and load-more asks for the page after the last one that loaded.
 * finishLoading stops both indicators after every load.
 */
package com.jaltevel.zhiying.frag.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaltevel.zhiying.databinding.FragText2VideoRecordBinding

/**
 * 视频合成 - "AI视频记录" tab: the user's generated AI videos; a tap adds the video to the stitching
 * selection kept in SP (or takes it out), the icon previews it.
 */
class AiVideoRecordFrag : StitchRecordFrag<FragText2VideoRecordBinding>() {

    companion object {
        fun newInstance(): AiVideoRecordFrag {
            return AiVideoRecordFrag()
        }
    }

    /**
     * A getter, so it reads the current binding each time rather than holding on to a view.
     */
    override val list get() = binding.recordList

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragText2VideoRecordBinding {
        return FragText2VideoRecordBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setOnRefreshListener { loadRecords(1) }
        binding.refreshLayout.setOnLoadMoreListener { loadNextPage() }
    }

    /**
     * The empty type string is the same one the all-videos record tab sends.
     */
    override suspend fun fetch(page: Int) = videoViewModel.getVideoRecords(page, "")

    override fun finishLoading() {
        // Both indicators are stopped because the base does not say which gesture started the
        // load.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }
}
