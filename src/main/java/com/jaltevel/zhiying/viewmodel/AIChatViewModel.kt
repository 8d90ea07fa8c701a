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
import state.ResultState as Resource

/**
 * Each method passes its argument, null included, to the repository and returns that LiveData
 * unchanged; nothing is stored here.
 */
class AIChatViewModel : BaseViewModel<RepositoryImpl>() {
  fun sendChatMsg(msg: ChatMsg?): LiveData<Resource<JsonElement>> {
    return model.sendChatMessage(msg)
  }

  fun loadChatList(): LiveData<Resource<JsonElement>> {
    return model.observeCollectList()
  }

  fun loadChatDetail(id: String?): LiveData<Resource<JsonElement>> {
    return model.queryByKeyword(id)
  }

  fun loadByType(type: Int?): LiveData<Resource<JsonElement>> {
    return model.observeDetail(type)
  }
  fun loadByCategory(type: Int?): LiveData<Resource<JsonElement>> {
    return model.observeAiPersonRecordList(type)
  }
  fun removeChat(id: Int?): LiveData<Resource<JsonElement>> {
    return model.getVipPackageLive(id)
  }

  fun clearChats(): LiveData<Resource<JsonElement>> {
    return model.observeSpellLabel()
  }
  fun collectItem(collect: Collect?): LiveData<Resource<JsonElement>> {
    return model.postCollect(collect)
  }

  fun getAiHistory(): LiveData<Resource<JsonElement>> {
    return model.getModelList()
  }
  fun fetchCategory(type:String?):LiveData<Resource<JsonElement>>{
    return model.queryTask(type)
  }

  fun generateGptPic(picReq: GptPicReq?):LiveData<Resource<JsonElement>>{
    return model.generateGptPic(picReq)
  }
  fun generateAiDraw(aiDrawReq: AiDrawReq?):LiveData<Resource<JsonElement>>{
    return model.generateAiDraw(aiDrawReq)
  }
  /**
   * Uses the same request type as aiDrawTwo below, but the two route to different repository
   * calls, aiDrawTwo and aiDrawTwo2.
   */
  fun generateAiDrawTwo(aiDrawTwoReq: AiDrawTwoReq?):LiveData<Resource<JsonElement>>{
    return model.aiDrawTwo(aiDrawTwoReq)
  }
  fun aiDrawTwo(aiDrawTwoReq: AiDrawTwoReq?):LiveData<Resource<JsonElement>>{
    return model.aiDrawTwo2(aiDrawTwoReq)
  }
  fun likeChat(id: Int?):LiveData<Resource<JsonElement>>{
    return model.queryById(id)
  }
  /**
   * Takes the same AiDrawReq as generateAiDraw but goes through createAiDraw instead.
   */
  fun regenerateAiDraw(aiDrawReq: AiDrawReq?):LiveData<Resource<JsonElement>>{
    return model.createAiDraw(aiDrawReq)
  }
}
