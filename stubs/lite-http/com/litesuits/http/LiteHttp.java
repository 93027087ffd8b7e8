// Stand-in for lite-http 3.x's com.litesuits.http.LiteHttp: runs requests (in the background for executeAsync), listener calls on the main thread.
package com.litesuits.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LiteHttp {
    private static final String TAG = "LiteHttp";
    private final HttpConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "lite-http");
        t.setDaemon(true);
        return t;
    });

    LiteHttp(HttpConfig config) { this.config = config; }

    public static HttpConfig build(Context context) { return new HttpConfig(context); }

    public HttpConfig getConfig() { return config; }

    public <T> void executeAsync(AbstractRequest<T> request) {
        executor.execute(() -> execute(request));
    }

    public <T> T perform(AbstractRequest<T> request) { return execute(request).getResult(); }

    /** Runs the request on this thread; the listener, if any, is called on the main thread. */
    public <T> Response<T> execute(AbstractRequest<T> request) {
        HttpListener<T> l = request.getHttpListener();
        Response<T> response = new Response<>(request);
        post(l, () -> l.onStart(request));
        long[] lastLoading = {0};
        int retries = config.defaultMaxRetryTimes;
        for (int time = 1; ; time++) {
            try {
                if (config.detectNetwork && !networkAvailable()) throw new HttpException("network not available");
                config.httpClient.connect(request, response, config,
                        (total, len) -> post(l, () -> l.onUploading(request, total, len)),
                        (total, len) -> {
                            long now = SystemClock.uptimeMillis();
                            if (len == total || now - lastLoading[0] >= 100) {
                                lastLoading[0] = now;
                                post(l, () -> l.onLoading(request, total, len));
                            }
                        });
                break;
            } catch (IOException e) {
                if (time <= retries && !request.isCancelled()) {
                    int t = time;
                    post(l, () -> l.onRetry(request, t, retries - t));
                    continue;
                }
                response.setException(new HttpException(e.toString(), e));
                break;
            } catch (HttpException e) {
                response.setException(e);
                break;
            } catch (RuntimeException e) {
                response.setException(new HttpException(e.toString(), e));
                break;
            }
        }
        if (config.debugged) Log.d(TAG, request.getMethod() + " " + request.getFullUri() + " -> " + response.getHttpStatus()
                + (response.getException() != null ? " " + response.getException().getMessage() : ""));
        if (request.isCancelled()) post(l, () -> l.onCancel(response.getResult(), response));
        else if (response.getException() != null) post(l, () -> l.onFailure(response.getException(), response));
        else post(l, () -> l.onSuccess(response.getResult(), response));
        post(l, () -> l.onEnd(response));
        return response;
    }

    private boolean networkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) config.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private void post(HttpListener<?> listener, Runnable call) {
        if (listener != null) main.post(call);
    }
}
