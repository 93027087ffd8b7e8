// Stand-in for lite-http's com.litesuits.http.listener.HttpListener: request callbacks, delivered on the main thread.
package com.litesuits.http.listener;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

public abstract class HttpListener<T> {
    public void onStart(AbstractRequest<T> request) { }

    public void onSuccess(T data, Response<T> response) { }

    public void onFailure(HttpException e, Response<T> response) { }

    public void onCancel(T data, Response<T> response) { }

    public void onLoading(AbstractRequest<T> request, long total, long len) { }

    public void onUploading(AbstractRequest<T> request, long total, long len) { }

    public void onRetry(AbstractRequest<T> request, int time, int remainRetryTimes) { }

    /**
     * This stub never calls it; lite-http calls it on each redirect it follows.
     */
    public void onRedirect(AbstractRequest<T> request, int code, int time) { }

    public void onEnd(Response<T> response) { }
}
