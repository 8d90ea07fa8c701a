/*
 * Sends image and video links to the repository for watermark handling and fetches XHSInfo for a
 * link. The first two calls run inside viewModelScope and are awaited, while parseXhsInfo runs in
 * the caller's coroutine. No method catches exceptions, so failures reach the caller.
 */
package com.jaltevel.zhiying.viewmodel.tools

import androidx.lifecycle.viewModelScope
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.WatermarkResult
import com.jaltevel.zhiying.entity.XHSInfo
import kotlinx.coroutines.async
import app.net.RepositoryImpl

class RemoveWatermarkViewModel : BaseViewModel<RepositoryImpl>() {

    /**
     * 去除图片水印
     */
    suspend fun imageCut(imageUrl: String): HttpRes<WatermarkResult>? {
        return viewModelScope.async {
            getModel().imageCut(imageUrl)
        }.await()
    }

    /**
     * 解析视频水印
     */
    suspend fun videoParse(videoUrl: String): HttpRes<WatermarkResult>? {
        return viewModelScope.async {
            getModel().videoParse(videoUrl)
        }.await()
    }

    /**
     * 解析小红书信息
     */
    suspend fun parseXhsInfo(url: String): HttpRes<XHSInfo>? {
        return getModel().xhsInfo(url)
    }
}
