package com.lantario.lawyerlive.bean;

import com.lantario.lawyerlive.mvp.model.api.Api;

/**
 * The server's reply envelope: code 0 is success, 20003 an invalid token; data may be null.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == Api.RequestSuccess;
    }

    /** The session is no longer valid: the caller logs out. */
    public boolean isFailed() {
        return code == Api.tokenInv;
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
}
