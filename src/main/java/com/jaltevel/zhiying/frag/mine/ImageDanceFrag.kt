/*
 * Supplies RecordListFrag with the user's dance videos from ImageDanceViewModel, page by page, and
 * opens the detail screen for a tapped video with its task id and result address.
 */
package com.jaltevel.zhiying.frag.mine

import com.jaltevel.zhiying.act.mine.ImgDanceRecordDetailAct
import com.jaltevel.zhiying.entity.ImgDanceRecordBean
import com.jaltevel.zhiying.viewmodel.tools.ImageDanceViewModel

/**
 * "图片跳舞" tab of CreateRecordAct: the user's dance videos (dance/video/getDancingVideoResultList), paged.
 */
class ImageDanceFrag : RecordListFrag<ImgDanceRecordBean>() {
    private val viewModel by lazy { ImageDanceViewModel() }
    override val adapter by lazy { ImageDanceAdapter() }

    /**
     * Paired as in the other record tabs: the answer for its success flag and message, its records
     * for the list.
     */
    override suspend fun fetch(page: Int) = viewModel.getImgDanceRecord(page).let { it to it?.data?.records }

    override fun onItemClick(item: ImgDanceRecordBean) {
        // Without a result address the detail screen asks for it by the task id.
        ImgDanceRecordDetailAct.startActivity(requireContext(), item.taskId ?: "", item.taskResultUrl ?: "")
    }
}
