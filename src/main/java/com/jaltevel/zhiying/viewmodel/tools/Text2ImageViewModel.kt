/*
 * Wraps the base model's text-to-image calls: image creation runs in the caller's coroutine, while
 * the assist list is fetched by an awaited async job in viewModelScope.
 */
package com.jaltevel.zhiying.viewmodel.tools

import androidx.lifecycle.viewModelScope
import app.net.RepositoryImpl
import com.jaltevel.zhiying.base.BaseViewModel
import kotlinx.coroutines.async

/**
 * 文生图
 */
class Text2ImageViewModel : BaseViewModel<RepositoryImpl>(){

    /**
     * 创建一张照片
     */
    suspend fun createImage(content: String? = "",
                            apiVersion: String? = "") = model.createImage(content,apiVersion)


    /**
     * 获取文生图辅助工具列表
     */
    suspend fun getAssistItemList(page: Int)= viewModelScope.async {
        // Only the page varies; the other two arguments stay fixed at 1 and 300.
        model.getAssistItemList(1,page,300)
    }.await()


}
