/*
 * Forwards each UI request to the repository held in model and returns that call's LiveData of
 * ResultState<JsonElement> unchanged. The view model holds no state of its own and never
 * transforms arguments or results, so loading and error states, threading and JSON parsing all
 * come from the repository call and the observer. Which repository call a method reaches is set by
 * its body, not its name, so check the target call before changing either side.
 */
package com.jaltevel.zhiying.viewmodel

import androidx.lifecycle.LiveData
import app.net.RepositoryImpl
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.AiDrawReq
import com.jaltevel.zhiying.entity.AiDrawTwoReq
import com.jaltevel.zhiying.entity.ChatMsg
import com.jaltevel.zhiying.entity.Collect
import com.jaltevel.zhiying.entity.GptPicReq
import com.google.gson.JsonElement
import state.ResultState

class AIChatViewModel : BaseViewModel<RepositoryImpl>() {
  /**
   * Nullable arguments are passed through unchecked, so null handling is left to the repository.
   */
  fun sendChatMsg(msg: ChatMsg?): LiveData<ResultState<JsonElement>> {
    return model.sendChatMessage(msg)
  }

  fun loadChatList(): LiveData<ResultState<JsonElement>> {
    return model.observeCollectList()
  }

  fun loadChatDetail(id: String?): LiveData<ResultState<JsonElement>> {
    return model.queryByKeyword(id)
  }

  fun loadByType(type: Int?): LiveData<ResultState<JsonElement>> {
    return model.observeDetail(type)
  }
  fun loadByCategory(type: Int?): LiveData<ResultState<JsonElement>> {
    return model.observeStyleList(type)
  }
  fun removeChat(id: Int?): LiveData<ResultState<JsonElement>> {
    return model.observeShareImage(id)
  }

  fun clearChats(): LiveData<ResultState<JsonElement>> {
    return model.observeSpellLabel()
  }
  fun collectItem(collect: Collect?): LiveData<ResultState<JsonElement>> {
    return model.postCollect(collect)
  }

  fun getAiHistory(): LiveData<ResultState<JsonElement>> {
    return model.getModelList()
  }
  fun fetchCategory(type:String?):LiveData<ResultState<JsonElement>>{
    return model.queryTask(type)
  }

  fun generateGptPic(picReq: GptPicReq?):LiveData<ResultState<JsonElement>>{
    return model.generateGptPic(picReq)
  }
  fun generateAiDraw(aiDrawReq: AiDrawReq?):LiveData<ResultState<JsonElement>>{
    return model.generateAiDraw(aiDrawReq)
  }
  /**
   * generateAiDrawTwo and aiDrawTwo take the same request type but reach different repository
   * calls, so callers must choose between them deliberately.
   */
  fun generateAiDrawTwo(aiDrawTwoReq: AiDrawTwoReq?):LiveData<ResultState<JsonElement>>{
    return model.aiDrawTwo(aiDrawTwoReq)
  }
  fun aiDrawTwo(aiDrawTwoReq: AiDrawTwoReq?):LiveData<ResultState<JsonElement>>{
    return model.aiDrawTwo2(aiDrawTwoReq)
  }
  fun likeChat(id: Int?):LiveData<ResultState<JsonElement>>{
    return model.queryById(id)
  }
  fun regenerateAiDraw(aiDrawReq: AiDrawReq?):LiveData<ResultState<JsonElement>>{
    return model.createAiDraw(aiDrawReq)
  }
}
