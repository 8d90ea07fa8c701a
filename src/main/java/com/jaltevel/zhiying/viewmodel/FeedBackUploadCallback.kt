/*
 * Adapts upload responses for the feedback screen: a body whose code is 200 yields true and the
 * image URL from data, and anything else yields false and a message.
 */
package com.jaltevel.zhiying.viewmodel

import app.date.UploadClient
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils

class FeedBackUploadCallback(private val updateState: (Boolean, String) -> Unit) :
    UploadClient.UploadCallback {
    override fun onError(msg: String) {
        LogUtils.e("upload", "error msg :${msg}")
        updateState(false, "上传图片失败")
    }

    override fun onSuccess(data: String) {
        try {
            val json = JSON.parseObject(data)
            if (json.getIntValue("code") == 200) {
                val imageUrl = json.getString("data")
                updateState(true, imageUrl)
            } else {
                val msg = json.getString("msg")
                updateState(false, msg)
            }
        } catch (e: Exception) {
            LogUtils.e("upload", e.toString())
            updateState(false, "上传图片失败")
        }
    }

    override fun onComplete() {
    }
}
