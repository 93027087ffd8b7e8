// Stand-in for OkServer's com.lzy.okserver.upload.UploadTask: sends a request body over OkHttp with upload progress, result by the request's converter.
package com.lzy.okserver.upload;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkUpload;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Runs the request on OkUpload's executor, wraps the body to count the bytes sent, and posts each
 * state change to the registered listeners on the main thread. Unlike OkServer, progress.speed is
 * never set here, since uploaded() fills in only the sizes and the fraction.
 */
public class UploadTask<T> implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public Progress progress;
    private final Request<T, ? extends Request> request;
    private final Map<Object, UploadListener<T>> listeners = new ConcurrentHashMap<>();
    private volatile Call call;

    public UploadTask(String tag, Request<T, ? extends Request> request) {
        this.request = request;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.request = request;
    }

    public UploadTask<T> priority(int priority) { progress.priority = priority; return this; }

    public UploadTask<T> extra1(Serializable extra) { progress.extra1 = extra; return this; }

    public UploadTask<T> extra2(Serializable extra) { progress.extra2 = extra; return this; }

    public UploadTask<T> extra3(Serializable extra) { progress.extra3 = extra; return this; }

    /** Upload records live in OkUpload's task map only. */
    public UploadTask<T> save() { return this; }

    public UploadTask<T> register(UploadListener<T> listener) {
        if (listener != null) listeners.put(listener.tag, listener);
        return this;
    }

    public void unRegister(UploadListener<T> listener) { listeners.remove(listener.tag); }

    public void unRegister(String tag) { listeners.remove(tag); }

    public synchronized void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
        progress.status = Progress.WAITING;
        progress.exception = null;
        post(l -> l.onStart(progress));
        OkUpload.getInstance().getExecutor().execute(this);
    }

    /**
     * This only cancels a call that is already running. A task still waiting in the executor is
     * neither taken off it nor marked paused, whereas OkServer's pause removes a waiting task and
     * reports it as paused.
     */
    public void pause() {
        Call c = call;
        if (c != null) c.cancel();
    }

    public UploadTask<T> remove() {
        pause();
        OkUpload.getInstance().removeTask(progress.tag);
        post(l -> l.onRemove(progress));
        listeners.clear();
        return this;
    }

    @Override
    public void run() {
        progress.status = Progress.LOADING;
        try {
            RequestBody body = request.getRequestBody();
            call = request.getRawCall(body == null ? null : new CountingBody(body, this::uploaded));
            T result;
            try (Response response = call.execute()) {
                int code = response.code();
                if (code == 404 || code >= 500) throw new IOException("HTTP " + code + " " + response.message());
                result = request.getConverter() == null ? null : request.getConverter().convertResponse(response);
            }
            progress.fraction = 1f;
            progress.status = Progress.FINISH;
            post(l -> {
                l.onProgress(progress);
                l.onFinish(result, progress);
            });
        } catch (Throwable e) {
            progress.status = call != null && call.isCanceled() ? Progress.PAUSE : Progress.ERROR;
            progress.exception = e;
            post(l -> {
                l.onProgress(progress);
                if (progress.status == Progress.ERROR) l.onError(progress);
            });
        } finally {
            call = null;
        }
    }

    private long lastPost;

    private void uploaded(long done, long total) {
        progress.currentSize = done;
        progress.totalSize = total;
        progress.fraction = total > 0 ? (float) done / total : 0;
        long now = SystemClock.uptimeMillis();
        if (now - lastPost >= 200 || done == total) {
            lastPost = now;
            post(l -> l.onProgress(progress));
        }
    }

    private interface Call1<T> {
        void on(UploadListener<T> l);
    }

    private void post(Call1<T> c) {
        List<UploadListener<T>> ls = new ArrayList<>(listeners.values());
        if (ls.isEmpty()) return;
        MAIN.post(() -> {
            for (UploadListener<T> l : ls) c.on(l);
        });
    }

    /** Passes the body through, counting the bytes written. */
    private static final class CountingBody extends RequestBody {
        private final RequestBody delegate;
        private final Counter counter;

        interface Counter {
            void on(long done, long total);
        }

        CountingBody(RequestBody delegate, Counter counter) {
            this.delegate = delegate;
            this.counter = counter;
        }

        @Override
        public MediaType contentType() { return delegate.contentType(); }

        @Override
        public long contentLength() throws IOException { return delegate.contentLength(); }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long done;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    done += byteCount;
                    counter.on(done, total);
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
