/*
 * Supplies RecordListFrag with the user's portrait tasks from ImageRepairViewModel, page by page.
 * A tapped task with a result address is previewed at once. A task without one asks the view model
 * for its result and previews it only if the answer succeeds and holds an http address; otherwise
 * a message is shown.
 */
package com.jaltevel.zhiying.frag.mine

import androidx.lifecycle.lifecycleScope
import app.date.showShort
import com.jaltevel.zhiying.act.ImagePreviewAct
import com.jaltevel.zhiying.entity.ImageStyleRecord
import com.jaltevel.zhiying.viewmodel.tools.ImageRepairViewModel
import kotlinx.coroutines.launch

/**
 * "AI写真" tab of CreateRecordAct: the user's portrait tasks (portrait/getUserTakePhotoTaskList), paged.
 */
class AiPhotographyRecordFragment : RecordListFrag<ImageStyleRecord>() {
    private val viewModel by lazy { ImageRepairViewModel() }
    override val adapter by lazy { AIPhotographyAdapter() }

    override suspend fun fetch(page: Int) = viewModel.getAiPhotographyRecordList(page).let { it to it?.data?.records }

    override fun onItemClick(item: ImageStyleRecord) {
        if (!item.resultUrl.isNullOrEmpty()) {
            ImagePreviewAct.startActivity(requireContext(), arrayOf(item.resultUrl), 0)
        } else {
            // A task without a result yet: its result is asked for (portrait/getMakePhotoResult).
            lifecycleScope.launch {
                // A null task id is sent as an empty string.
                val result = viewModel.getAiPhotographyDetail(item.taskId ?: "")
                val url = result?.data
                // Anything in data that does not start with http is not treated as an address,
                // even on a successful answer.
                if (result?.isSuccess == true && url?.startsWith("http") == true) {
                    ImagePreviewAct.startActivity(requireContext(), arrayOf(url), 0)
                } else {
                    // Shown for a failed answer, for a success without an address, and for a
                    // missing answer, which falls back to the generating text.
                    showShort(result?.msg ?: "写真生成中")
                }
            }
        }
    }
}
