package com.taldarex.base.base;

import com.taldarex.base.RxApi.ErrorResponse;

/**
 * Envelope of the app server's answers: code 200 is success, data holds the payload.
 */
public class HttpResult<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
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

    /**
     * Throws the server's message as an ErrorResponse unless the code is 200.
     */
    public void throwsError() throws ErrorResponse {
        // Only the exact code 200 passes; any other code throws, including 0 from a result whose
        // code was never set.
        if (code != 200) {
            throw new ErrorResponse(this);
        }
    }
}
