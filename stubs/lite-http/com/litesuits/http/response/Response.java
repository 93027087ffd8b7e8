// Stand-in for lite-http's com.litesuits.http.response.Response: outcome of one request.
package com.litesuits.http.response;

import com.litesuits.http.data.HttpStatus;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;

import java.util.Map;

public class Response<T> {
    private final AbstractRequest<T> request;
    HttpStatus httpStatus;
    Map<String, String> headers;
    T result;
    HttpException exception;

    public Response(AbstractRequest<T> request) { this.request = request; }

    public AbstractRequest<T> getRequest() { return request; }

    public HttpStatus getHttpStatus() { return httpStatus; }

    public void setHttpStatus(HttpStatus httpStatus) { this.httpStatus = httpStatus; }

    public Map<String, String> getHeaders() { return headers; }

    public void setHeaders(Map<String, String> headers) { this.headers = headers; }

    public T getResult() { return result; }

    public void setResult(T result) { this.result = result; }

    public HttpException getException() { return exception; }

    public void setException(HttpException exception) { this.exception = exception; }

    public boolean isConnectSuccess() { return httpStatus != null && httpStatus.isSuccess(); }

    @Override
    public String toString() { return "Response{" + request.getUri() + ", " + httpStatus + ", " + exception + "}"; }
}
