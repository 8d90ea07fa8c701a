/*
 * Sends text to the repository's content check and returns its response, without catching
 * exceptions, so failures reach the caller.
 */
package com.jaltevel.zhiying.viewmodel.tools

import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.ThirdCheckResult
import app.net.RepositoryImpl

class ProhibitedWordsViewModel : BaseViewModel<RepositoryImpl>() {

    /**
     * 检测违禁词
     */
    suspend fun checkProhibitedWords(content: String): HttpRes<ThirdCheckResult>? {
        return getModel().thirdCheckContent(content)
    }
}
