/*
 * Supplies RecordListFrag with the user's digital-human records from AiPersonViewModel, page by
 * page, and opens the detail screen with the whole tapped record.
 */
package com.jaltevel.zhiying.frag.mine

import com.jaltevel.zhiying.act.mine.AiPersonRecordDetailAct
import com.jaltevel.zhiying.entity.AiPersonRecordBean
import com.jaltevel.zhiying.viewmodel.tools.AiPersonViewModel

/**
 * "数字人" tab of CreateRecordAct: the user's digital-human, lip-sync and singing videos, paged.
 */
class AiPersonRecordFrag : RecordListFrag<AiPersonRecordBean>() {
    private val viewModel by lazy { AiPersonViewModel() }
    override val adapter by lazy { AiPersonAdapter() }

    /**
     * The records sit one level deeper here, under data.data, than in the other record tabs.
     */
    override suspend fun fetch(page: Int) = viewModel.fetchList(page).let { it to it?.data?.data?.records }

    override fun onItemClick(item: AiPersonRecordBean) {
        // The detail screen receives the full record rather than just its id.
        AiPersonRecordDetailAct.startActivity(requireContext(), item)
    }
}
