/*
 * ResultObserver passes data on when code equals "0", and otherwise sends code and message to its
 * String processError. Because code is a String, a missing code counts as failure.
 */
package com.taldarex.base.base;

/**
 * Envelope of the platform (ZT) server's answers: code "0" is success.
 */
public class ZTHttpResult<T> {
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
