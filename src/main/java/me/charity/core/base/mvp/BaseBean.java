package me.charity.core.base.mvp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The shell of every server answer: {"code":1,"msg":"...","data":...}. Code 1 is success and
 * 401 a login that is no longer valid; BaseBeanParser takes the data out of it.
 */
public class BaseBean<T> implements Serializable {
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_TOKEN_INVALID = 401;

    private int code;
    @SerializedName("msg")
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public boolean isTokenInvalid() {
        return code == CODE_TOKEN_INVALID;
    }
}
