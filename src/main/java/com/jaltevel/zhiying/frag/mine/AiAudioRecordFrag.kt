/*
 * Supplies RecordListFrag with the user's dubbing records from DubViewModel, one page per call,
 * and opens the detail screen for a tapped record.
 */
package com.jaltevel.zhiying.frag.mine

import com.jaltevel.zhiying.act.mine.AudioRecordDetailAct
import com.jaltevel.zhiying.entity.AudioRecordBean
import com.jaltevel.zhiying.viewmodel.DubViewModel

/**
 * "AI配音" tab of CreateRecordAct: the user's dubbing tasks (bytedance/task/list), paged.
 */
class AiAudioRecordFrag : RecordListFrag<AudioRecordBean>() {
    private val viewModel by lazy { DubViewModel() }
    override val adapter by lazy { AudioRecordAdapter() }

    /**
     * The whole answer goes back for its success flag and message, paired with the page's records,
     * which may be null.
     */
    override suspend fun fetch(page: Int) = viewModel.getAudioRecordList(page).let { it to it?.data?.records }

    override fun onItemClick(item: AudioRecordBean) {
        // A null task id is passed as an empty string; the play address is passed as it is.
        AudioRecordDetailAct.startActivity(requireContext(), item.taskId ?: "", item.playUrl)
    }
}
