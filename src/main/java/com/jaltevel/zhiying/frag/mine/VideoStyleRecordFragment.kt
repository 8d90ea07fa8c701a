/*
 * Supplies RecordListFrag with the user's styled videos from VideoViewModel, page by page. A
 * tapped video with an address opens the detail screen at once. A video without one asks the view
 * model for the task's result and opens it only if the answer succeeds and its data is an http
 * address; otherwise a message is shown.
 */
package com.jaltevel.zhiying.frag.mine

import androidx.lifecycle.lifecycleScope
import app.date.showShort
import com.jaltevel.zhiying.act.mine.VideoStyleRecordDetailAct
import com.jaltevel.zhiying.entity.GenerateVideoItem
import com.jaltevel.zhiying.viewmodel.tools.VideoViewModel
import kotlinx.coroutines.launch

/**
 * "视频风格化" tab of CreateRecordAct: the user's styled videos (aliyun/videoResultList), paged.
 */
class VideoStyleRecordFragment : RecordListFrag<GenerateVideoItem>() {
    private val viewModel by lazy { VideoViewModel() }
    override val adapter by lazy { VideoRecordAdapter() }

    override suspend fun fetch(page: Int) = viewModel.getVideoRecordList(page).let { it to it?.data?.records }

    override fun onItemClick(item: GenerateVideoItem) {
        if (!item.url.isNullOrEmpty()) {
            VideoStyleRecordDetailAct.startActivity(requireContext(), item.url)
        } else {
            // A task without an address yet: its state is asked for (aliyun/videoResult).
            lifecycleScope.launch {
                // A null task id is sent as an empty string.
                val result = viewModel.getVideoTaskResult(item.taskId ?: "")
                if (result?.isSuccess == true && result.data?.startsWith("http") == true) {
                    VideoStyleRecordDetailAct.startActivity(requireContext(), result.data)
                } else {
                    // The server's message comes first; the still-generating text shows only when
                    // there is no answer or no message.
                    showShort(result?.msg ?: "视频生成中")
                }
            }
        }
    }
}
