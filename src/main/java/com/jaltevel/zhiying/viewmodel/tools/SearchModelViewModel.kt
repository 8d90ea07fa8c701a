/*
 * Exposes a suspending model search that runs the base model's searchModel call in viewModelScope
 * and returns the awaited result.
 */
package com.jaltevel.zhiying.viewmodel.tools

import androidx.lifecycle.viewModelScope
import app.net.RepositoryImpl
import com.jaltevel.zhiying.base.BaseViewModel
import kotlinx.coroutines.async

class SearchModelViewModel :BaseViewModel<RepositoryImpl>(){

    suspend fun searchModel(c: String) = viewModelScope.async {
        model.searchModel(c)
    }.await()
}
