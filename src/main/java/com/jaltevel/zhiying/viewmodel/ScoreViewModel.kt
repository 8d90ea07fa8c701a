package com.jaltevel.zhiying.viewmodel

import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.ScoreResultBean

class ScoreViewModel : UserViewModel() {


    /*根据 页数获取金币流水*/
    suspend fun getScore(page: Int): HttpRes<ScoreResultBean>? {
        // The inherited model is already typed RepositoryImpl, so no cast is needed.
        return model.getScore(page)
    }
}
