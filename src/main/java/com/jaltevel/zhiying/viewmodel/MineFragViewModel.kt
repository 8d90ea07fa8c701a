/*
 * Redeems a code for gold beans by forwarding it to the repository inside viewModelScope and
 * returning the nullable HttpRes untouched.
 */
package com.jaltevel.zhiying.viewmodel

import androidx.lifecycle.viewModelScope
import com.jaltevel.zhiying.base.BaseViewModel
import com.jaltevel.zhiying.entity.HttpRes
import kotlinx.coroutines.async
import app.net.RepositoryImpl

class MineFragViewModel:BaseViewModel<RepositoryImpl>() {

    /*兑换金豆*/
    suspend fun codeToScore(code: String):HttpRes<Any>?{
        return viewModelScope.async { model.codeToScore(code) }.await()
    }
}
