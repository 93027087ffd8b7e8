/*
 * A checked exception that carries an integer code along with its message, built either from an
 * HttpResult or from a plain message string.
 */
package com.taldarex.base.RxApi;

import com.taldarex.base.base.HttpResult;

import java.io.Serializable;

public class ErrorResponse extends Exception implements Serializable {
    private int code;

    public ErrorResponse(HttpResult result) {
        // If the result's message is null, a fixed placeholder is used instead.
        super(result.getMessage() == null ? "error message" : result.getMessage());
        this.code = result.getCode();
    }

    public ErrorResponse(String message) {
        super(message);
        // Errors built from a message alone get code 406.
        this.code = 406;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
