package com.jaltevel.zhiying.viewmodel

import com.jaltevel.zhiying.entity.HttpRes
import com.jaltevel.zhiying.entity.ScoreResultBean
import app.net.RepositoryImpl

class ScoreViewModel : UserViewModel() {


    /*根据 页数获取金币流水*/
    suspend fun getScore(page: Int): HttpRes<ScoreResultBean>? {
        // Throws ClassCastException if the inherited model is not a RepositoryImpl.
        return (model as RepositoryImpl).getScore(page)
    }
}
