/*
 * Supplies RecordListFrag with the user's video tasks from VideoViewModel, page by page, filtered
 * by recordType. A tapped task opens the detail screen by its id. Subclasses only override
 * recordType to list one task type.
 */
package com.jaltevel.zhiying.frag.mine

import com.jaltevel.zhiying.act.mine.VideoRecordDetailAct
import com.jaltevel.zhiying.entity.GenerateVideoItem
import com.jaltevel.zhiying.viewmodel.tools.VideoViewModel

/**
 * "AI视频" tab of CreateRecordAct: the user's video tasks (zhipu/getTaskList, every type), paged.
 * Other tabs of the same list name their task type in [recordType].
 */
open class VideoRecordFrag : RecordListFrag<GenerateVideoItem>() {
    /** The zhipu/getTaskList type this tab lists; empty for every type. */
    protected open val recordType = ""
    private val viewModel by lazy { VideoViewModel() }
    override val adapter by lazy { VideoRecordAdapter() }

    /**
     * recordType is passed on every page request, so a subclass's type holds for refresh and
     * load-more alike.
     */
    override suspend fun fetch(page: Int) = viewModel.getVideoRecords(page, recordType).let { it to it?.data?.records }

    override fun onItemClick(item: GenerateVideoItem) {
        // The detail screen asks for the task's state and address by its id.
        VideoRecordDetailAct.startActivity(requireContext(), item.taskId ?: "")
    }
}
