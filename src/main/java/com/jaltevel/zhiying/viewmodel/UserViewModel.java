package com.jaltevel.zhiying.viewmodel;

import androidx.lifecycle.LiveData;

import com.jaltevel.zhiying.base.BaseViewModel;
import com.jaltevel.zhiying.entity.WXReq;
import com.google.gson.JsonElement;

import app.net.RepositoryImpl;

import data.Resource;

public class UserViewModel extends BaseViewModel<RepositoryImpl> {
    /**
     * getUserInfo forwards to getUseNum, while getUserInfo2 backs getUserProfile; callers must
     * choose by these names.
     */
    public LiveData<Resource<JsonElement>> getUserInfo(){
        return getModel().getUseNum();
    }

    public LiveData<Resource<JsonElement>> getUserProfile(){
        return getModel().getUserInfo2();
    }

    public LiveData<Resource<JsonElement>> logout(){
        return getModel().observeLoginOut();
    }

    /**
     * Takes the raw code string, unlike wxLogin, which wraps its input in a WXReq.
     */
    public LiveData<Resource<JsonElement>> bindAccount(String code){
        return getModel().queryByText(code);
    }

    public LiveData<Resource<JsonElement>> getWalletInfo(){
        return getModel().userLogoff2();
    }
    public LiveData<Resource<JsonElement>> getInviteInfo(){
        return getModel().getVersion();
    }

    public LiveData<Resource<JsonElement>> wxLogin(WXReq wxReq){
        return getModel().observeWxCheck(wxReq);
    }
}
