package com.jaltevel.zhiying.viewmodel;

import androidx.lifecycle.LiveData;

import com.jaltevel.zhiying.base.BaseViewModel;
import com.jaltevel.zhiying.entity.Collect;
import com.jaltevel.zhiying.entity.CreateQuery;
import com.google.gson.JsonElement;

import app.net.RepositoryImpl;

import data.Resource;

/**
 * createTask, getTask and getTaskDetail use the same repository methods as in AIDrawViewModel;
 * keep both in step if either mapping changes.
 */
public class CreationViewModel extends BaseViewModel<RepositoryImpl> {
    public LiveData<Resource<JsonElement>> getCreations(){
        return getModel().observeAssistantType();
    }
    public LiveData<Resource<JsonElement>> getDrafts(){
        return getModel().observeCollectList();
    }

    public LiveData<Resource<JsonElement>> addCollect(Collect collect){
        return getModel().postCollect(collect);
    }

    public LiveData<Resource<JsonElement>> createTask(CreateQuery req){
        return getModel().createQuery(req);
    }

    public LiveData<Resource<JsonElement>> getTask(Integer id){
        return getModel().getVipPackageLive(id);
    }

    public LiveData<Resource<JsonElement>> listWorks(){
        return getModel().observeTypeList();
    }

    public LiveData<Resource<JsonElement>> getTaskDetail(Integer id){
        return getModel().observeById(id);
    }

}
