/*
 * Uploads an avatar through a fresh UploadClient and updates nickname and icon through the
 * repository; the upload returns nothing and reports its URL or error only through updateState.
 */
package com.jaltevel.zhiying.viewmodel

import com.jaltevel.zhiying.utils.net.URLs
import androidx.lifecycle.viewModelScope
import app.date.UploadClient
import app.net.RepositoryImpl
import com.blankj.utilcode.util.AppUtils
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.HttpRes
import java.io.File
import kotlinx.coroutines.async

class EditUserInfoViewModel : BaseViewModel<RepositoryImpl>() {


    //上传图片
    fun uploadAvatar(
        avatarPath: String, updateState: (Boolean, String) -> Unit
    ) {
        val uploadClient = UploadClient()
        // The callback is set before the upload starts so its result reaches updateState.
        uploadClient.setCallback(EditUserInfoUploadCallback(updateState))
        AppUtils.isAppDebug()
        uploadClient.uploadImage(
            URLs.apiBaseUrl + "zhiying-pro" + "/obs/file/upload", File(avatarPath)
        )
    }

    suspend fun updateUserInfo(nickName: String, icon: String?): HttpRes<String>? = viewModelScope.async {
        model.updateUserInfo(nickName, icon)
    }.await()

}
