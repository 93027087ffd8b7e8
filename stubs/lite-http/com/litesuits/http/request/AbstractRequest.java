// Stand-in for lite-http's com.litesuits.http.request.AbstractRequest: URL, method, headers, body and listener of a request.
package com.litesuits.http.request;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.param.HttpMethods;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.LongConsumer;

public abstract class AbstractRequest<T> {
    private String uri;
    private HttpMethods method = HttpMethods.Get;
    private HttpListener<T> httpListener;
    private HttpBody httpBody;
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    private final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
    private volatile boolean cancelled;

    protected AbstractRequest(String uri) { this.uri = uri; }

    public String getUri() { return uri; }

    public AbstractRequest<T> setUri(String uri) { this.uri = uri; return this; }

    /** The URI with the parameters added by addUrlParam appended as a query string. */
    public String getFullUri() {
        if (urlParams.isEmpty()) return uri;
        StringBuilder sb = new StringBuilder(uri).append(uri.contains("?") ? '&' : '?');
        try {
            for (Map.Entry<String, String> e : urlParams.entrySet()) {
                if (sb.charAt(sb.length() - 1) != '?' && sb.charAt(sb.length() - 1) != '&') sb.append('&');
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException ignored) {
            // UTF-8 always exists
        }
        return sb.toString();
    }

    public HttpMethods getMethod() { return method; }

    public AbstractRequest<T> setMethod(HttpMethods method) { this.method = method; return this; }

    public HttpListener<T> getHttpListener() { return httpListener; }

    public AbstractRequest<T> setHttpListener(HttpListener<T> httpListener) { this.httpListener = httpListener; return this; }

    public HttpBody getHttpBody() { return httpBody; }

    public AbstractRequest<T> setHttpBody(HttpBody httpBody) { this.httpBody = httpBody; return this; }

    public LinkedHashMap<String, String> getHeaders() { return headers; }

    public AbstractRequest<T> setHeaders(Map<String, String> headers) {
        this.headers.clear();
        if (headers != null) this.headers.putAll(headers);
        return this;
    }

    public AbstractRequest<T> addHeader(String key, String value) { headers.put(key, value); return this; }

    public AbstractRequest<T> addUrlParam(String key, String value) { urlParams.put(key, value); return this; }

    public void cancel() { cancelled = true; }

    public boolean isCancelled() { return cancelled; }

    /** Reads the response body into the result; progress gets the bytes read so far. */
    public abstract T parseBody(InputStream in, long length, String charset, LongConsumer progress) throws IOException;
}
