/*
 * Passes the user's text straight to the repository's AI writing call and returns its response,
 * with no local checks.
 */
package com.jaltevel.zhiying.viewmodel.tools

import app.net.RepositoryImpl
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.HttpRes

class AiWritingViewModel : BaseViewModel<RepositoryImpl>() {

    // AI 智能创作
    suspend fun generate(content:String): HttpRes<String>? {
        return getModel().aiWriting(content)
    }
}
