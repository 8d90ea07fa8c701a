/*
 * Reuses VideoRecordFrag unchanged except for the task type it asks for.
 */
package com.jaltevel.zhiying.frag.same

import com.jaltevel.zhiying.frag.mine.VideoRecordFrag

/**
 * "AI特效" tab of CreateRecordAct: the user's effect videos (zhipu/getTaskList, type 3), paged.
 */
class ImageSpecialRecordFrag : VideoRecordFrag() {
    /**
     * Sent with every page request.
     */
    override val recordType = "3"
}
