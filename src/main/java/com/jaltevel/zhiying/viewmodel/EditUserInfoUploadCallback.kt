/*
 * Turns the upload client's raw responses into a single success flag plus text for the supplied
 * updateState callback.
 */
package com.jaltevel.zhiying.viewmodel

import app.date.UploadClient
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils

class EditUserInfoUploadCallback(private val updateState: (Boolean, String) -> Unit) :
    UploadClient.UploadCallback {
    override fun onError(msg: String) {
        LogUtils.e("upload", "error msg :${msg}")
        updateState(false, "上传图片失败")
    }

    override fun onSuccess(data: String) {
        try {
            val json = JSON.parseObject(data)
            // fastjson's getIntValue yields 0 for a missing code, so such a body takes the failure
            // branch with its msg.
            if (json.getIntValue("code") == 200) {
                val iconUrl = json.getString("data")
                updateState(true, iconUrl)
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
