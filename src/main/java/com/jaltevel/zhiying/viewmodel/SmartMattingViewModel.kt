/*
 * Uploads a local image for matting by the given method and returns the server's string result.
 */
package com.jaltevel.zhiying.viewmodel

import androidx.lifecycle.viewModelScope
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.HttpRes
import kotlinx.coroutines.async
import app.net.RepositoryImpl
import app.date.FileManager

class SmartMattingViewModel : BaseViewModel<RepositoryImpl>() {
    suspend fun smartMattingPic(
        imagePath: String,
        method: String
    ): HttpRes<String>? {
        return viewModelScope.async {
            // The file is read and the part built inside the async block, so any failure there is
            // rethrown at await. The part is always declared as image/jpg.
            val (part, body) = FileManager.buildMultipartPart(imagePath, "image/jpg")

            model.smartMattingPic(
                body,
                part,
                method
            )
        }.await()
    }
}
