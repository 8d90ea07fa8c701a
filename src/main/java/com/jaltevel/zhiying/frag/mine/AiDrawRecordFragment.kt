/*
 * Supplies RecordListFrag with the user's drawings from ImageRepairViewModel page by page, and
 * previews a tapped drawing's result image full-screen.
 */
package com.jaltevel.zhiying.frag.mine

import com.jaltevel.zhiying.act.ImagePreviewAct
import com.jaltevel.zhiying.entity.Text2ImageRecord
import com.jaltevel.zhiying.viewmodel.tools.ImageRepairViewModel

/**
 * "AI绘画" tab of CreateRecordAct: the user's drawings (ai/draw/record/getPageList), paged.
 */
class AiDrawRecordFragment : RecordListFrag<Text2ImageRecord>() {
    private val viewModel by lazy { ImageRepairViewModel() }
    override val adapter by lazy { AIDrawAdapter() }

    override suspend fun fetch(page: Int) = viewModel.getAiDrawRecordList(page).let { it to it?.data?.records }

    override fun onItemClick(item: Text2ImageRecord) {
        // A drawing with no result image yet ignores the tap, since the preview needs an address.
        if (!item.resultImage.isNullOrEmpty()) {
            // The preview gets a one-image array and starts at index 0.
            ImagePreviewAct.startActivity(requireContext(), arrayOf(item.resultImage), 0)
        }
    }
}
