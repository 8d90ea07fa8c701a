/*
 * Gives the membership screen two pass-through calls to RepositoryImpl: package details by an
 * Integer type, and order creation from an OrderReq, each returned as LiveData of
 * ResultState<JsonElement>.
 */
package com.jaltevel.zhiying.viewmodel;

import androidx.lifecycle.LiveData;

import com.jaltevel.zhiying.base.BaseViewModel;
import com.jaltevel.zhiying.entity.OrderReq;
import com.google.gson.JsonElement;

import app.net.RepositoryImpl;

import state.ResultState;

public class MemberViewModel extends BaseViewModel<RepositoryImpl> {
    public LiveData<ResultState<JsonElement>> getMemberPackages(Integer type){
        return getModel().observeDetail(type);
    }
    public LiveData<ResultState<JsonElement>> createOrder(OrderReq orderRequest){
        return getModel().observeOrder(orderRequest);
    }
}
