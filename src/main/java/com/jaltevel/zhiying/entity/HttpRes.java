/*
 * Holds code, msg and data with plain getters and setters; callers test isSuccess before reading
 * data.
 */
package com.jaltevel.zhiying.entity;

import java.io.Serializable;

/**
 * Server reply envelope: {code, msg, data}. A reply counts as successful when code is 200.
 */
public class HttpRes<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    /**
     * Leaves code at 0 and msg and data null, so a blank instance reports failure.
     */
    public HttpRes() {
    }

    public HttpRes(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Only the exact code 200 counts; 0, 500 or any other code is failure whatever msg or data
     * hold.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
