/*
 * Gives the AI drawing screens their task calls: create a task, fetch one by id or by task_id,
 * list tasks, find similar items and list styles. Each method forwards its argument to one
 * RepositoryImpl method and returns that LiveData unchanged, so callers observe a ResultState
 * wrapping raw JSON.
 */
package com.jaltevel.zhiying.viewmodel;

import androidx.lifecycle.LiveData;

import com.jaltevel.zhiying.base.BaseViewModel;
import com.jaltevel.zhiying.entity.BaseQuery;
import com.jaltevel.zhiying.entity.CreateQuery;
import com.jaltevel.zhiying.entity.SameReq;
import com.google.gson.JsonElement;

import app.net.RepositoryImpl;

import state.ResultState;

public class AIDrawViewModel extends BaseViewModel<RepositoryImpl> {
    public LiveData<ResultState<JsonElement>> createTask(CreateQuery req){
        return getModel().createQuery(req);
    }

    /**
     * Takes the numeric id, while getTaskResult takes the string task_id.
     */
    public LiveData<ResultState<JsonElement>> getTask(Integer id){
        return getModel().observeShareImage(id);
    }

    public LiveData<ResultState<JsonElement>> getTaskResult(String task_id){
        return getModel().observeTaskById(task_id);
    }
    public LiveData<ResultState<JsonElement>> getTaskDetail(Integer id){
        return getModel().queryById(id);
    }

    public LiveData<ResultState<JsonElement>> listTasks(BaseQuery req){
        return getModel().observeQuery(req);
    }

    public LiveData<ResultState<JsonElement>> findSimilar(SameReq req) {
        return getModel().getSameInfo(req);
    }

    public LiveData<ResultState<JsonElement>> listStyles() {
        return getModel().getSameTypeList();
    }


}
