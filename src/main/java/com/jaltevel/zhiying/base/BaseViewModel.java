/*
 * ViewModel holding a request model of type T, defaulting to a RepositoryImpl, and sharing a tag
 * list with it; applyLifecycle later attaches a transformer to that model.
 */
package com.jaltevel.zhiying.base;

import androidx.lifecycle.ViewModel;

import app.net.RepositoryImpl;

import java.util.ArrayList;

import transformer.ObjectLifecycleTransformer;

import request.BaseRequest;

public class BaseViewModel <T extends BaseRequest> extends ViewModel {

    public T model;
    public ArrayList<String> stringItems;

    public BaseViewModel() {
        super();
        // Must run before setTags below, since model starts null and the tag list is passed to it.
        ensureModel();
        stringItems = new ArrayList<>();
        model.setTags(stringItems);
    }

    public void ensureModel() {
        if (model == null) {
            model = (T) new RepositoryImpl();
        }
    }

    public T getModel() {
        return model;
    }

    public void applyLifecycle(ObjectLifecycleTransformer requester) {
        if (model != null) {
            model.setTransformer(requester);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
