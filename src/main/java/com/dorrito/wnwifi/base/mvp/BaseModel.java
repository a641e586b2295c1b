package com.dorrito.wnwifi.base.mvp;

/**
 * The backend's envelope around each answer; code 200 marks success.
 */
public class BaseModel<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
