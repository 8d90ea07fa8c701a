/*
 * Serves the creation screens: lists creation types, works and collected drafts, adds a collect
 * entry, and creates or fetches tasks. Every method is a one-line pass-through to RepositoryImpl
 * that returns its LiveData of ResultState<JsonElement>, with no caching or mapping here.
 */
package com.jaltevel.zhiying.viewmodel;

import androidx.lifecycle.LiveData;

import com.jaltevel.zhiying.base.BaseViewModel;
import com.jaltevel.zhiying.entity.Collect;
import com.jaltevel.zhiying.entity.CreateQuery;
import com.google.gson.JsonElement;

import app.net.RepositoryImpl;

import state.ResultState;

public class CreationViewModel extends BaseViewModel<RepositoryImpl> {
    public LiveData<ResultState<JsonElement>> getCreations(){
        return getModel().observeAssistantType();
    }
    public LiveData<ResultState<JsonElement>> getDrafts(){
        return getModel().observeCollectList();
    }

    public LiveData<ResultState<JsonElement>> addCollect(Collect collect){
        return getModel().postCollect(collect);
    }

    /**
     * Uses the same repository calls as createTask, getTask and getTaskDetail in AIDrawViewModel.
     */
    public LiveData<ResultState<JsonElement>> createTask(CreateQuery req){
        return getModel().createQuery(req);
    }

    public LiveData<ResultState<JsonElement>> getTask(Integer id){
        return getModel().observeShareImage(id);
    }

    public LiveData<ResultState<JsonElement>> listWorks(){
        return getModel().observeTypeList();
    }

    public LiveData<ResultState<JsonElement>> getTaskDetail(Integer id){
        return getModel().queryById(id);
    }

}
