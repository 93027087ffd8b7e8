// Stand-in for lite-http's com.litesuits.http.exception.HttpException: why a request failed (network, status, parse).
package com.litesuits.http.exception;

public class HttpException extends Exception {
    public HttpException(String message) { super(message); }

    public HttpException(String message, Throwable cause) { super(message, cause); }
}
