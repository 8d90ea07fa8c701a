/*
 * Groups account calls for the UI: user info and profile, logout, account deletion, version info,
 * binding with a code and WeChat login. Each forwards to one RepositoryImpl method and returns its
 * LiveData unchanged, and no state is kept between calls.
 */
package com.jaltevel.zhiying.viewmodel;

import androidx.lifecycle.LiveData;

import com.jaltevel.zhiying.base.BaseViewModel;
import com.jaltevel.zhiying.entity.WXReq;
import com.google.gson.JsonElement;

import app.net.RepositoryImpl;

import state.ResultState;

public class UserViewModel extends BaseViewModel<RepositoryImpl> {
    /**
     * Returns the repository's getInviteUseNum result, while getUserProfile below returns
     * getUserInfo.
     */
    public LiveData<ResultState<JsonElement>> getUserInfo(){
        return getModel().getInviteUseNum();
    }

    public LiveData<ResultState<JsonElement>> getUserProfile(){
        return getModel().getUserInfo();
    }

    public LiveData<ResultState<JsonElement>> logout(){
        return getModel().observeLoginOut();
    }

    public LiveData<ResultState<JsonElement>> bindAccount(String code){
        return getModel().queryByText(code);
    }

    public LiveData<ResultState<JsonElement>> deleteAccount(){
        return getModel().userLogoff();
    }
    public LiveData<ResultState<JsonElement>> getVersionInfo(){
        return getModel().getVersion();
    }

    public LiveData<ResultState<JsonElement>> wxLogin(WXReq wxReq){
        return getModel().observeWxCheck(wxReq);
    }
}
