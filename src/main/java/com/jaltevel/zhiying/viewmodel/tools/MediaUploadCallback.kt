/*
 * Turns the upload client's result into the value of the coroutine suspended in
 * UploadFileViewModel.uploadFile; onSuccess and onError both resume the same continuation.
 */
package com.jaltevel.zhiying.viewmodel.tools

import app.date.UploadClient
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes with the response's "data" on code 200, otherwise with its message.
class MediaUploadCallback(val continuation: Continuation<String?>) :
    UploadClient.UploadCallback {
    override fun onSuccess(data: String) {

       try {
           val parseObject = JSON.parseObject(data)
           val code = parseObject.getIntValue("code")
           // Example: {"code":200,"data":"u"} resumes with "u", {"code":500,"msg":"bad"} resumes
           // with "bad", and a missing key resumes with null.
           if (code==200){
             continuation.resume(parseObject.getString("data"))
           }else{
               continuation.resume(parseObject.getString("msg"))
           }


       }catch (e:Exception){
           LogUtils.e("upload",e.toString())
           continuation.resume(e.message?:"")
       }

       }

    override fun onError(msg: String) {

        LogUtils.e("upload", "error msg :$msg")
        // The failure text is resumed as an ordinary result, so the caller receives it in the same
        // String slot as a successful "data" value.
        continuation.resume(msg)
    }

    override fun onComplete() {

    }
}
