// Stand-in for OkGo's com.lzy.okgo.request.base.Request: URL, params, headers, tag and converter of a request.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.Converter;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> implements Serializable {
    protected String url;
    protected Object tag;
    protected final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();
    protected final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected transient Converter<T> converter;

    /**
     * A new request here holds only its URL; OkGo's constructor also adds default Accept-Language
     * and User-Agent headers and the common params and headers set on OkGo.
     */
    protected Request(String url) { this.url = url; }

    public String getUrl() { return url; }

    public Object getTag() { return tag; }

    public Converter<T> getConverter() { return converter; }

    public R tag(Object tag) { this.tag = tag; return (R) this; }

    public R converter(Converter<T> converter) { this.converter = converter; return (R) this; }

    public R headers(String key, String value) { headers.put(key, value); return (R) this; }

    public R params(String key, String value) {
        if (value != null) {
            List<String> values = new ArrayList<>();
            values.add(value);
            urlParams.put(key, values);
        }
        return (R) this;
    }

    public R params(String key, int value) { return params(key, String.valueOf(value)); }

    public R params(String key, long value) { return params(key, String.valueOf(value)); }

    public R params(String key, boolean value) { return params(key, String.valueOf(value)); }

    public R params(Map<String, String> params) {
        if (params != null) for (Map.Entry<String, String> e : params.entrySet()) params(e.getKey(), e.getValue());
        return (R) this;
    }

    /** The OkHttp body for this request (null for bodiless methods). */
    protected abstract RequestBody generateRequestBody();

    protected abstract okhttp3.Request generateRequest(RequestBody body);

    /** url with urlParams as query parameters. */
    protected HttpUrl urlWithParams() {
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : urlParams.entrySet())
            for (String v : e.getValue()) b.addQueryParameter(e.getKey(), v);
        return b.build();
    }

    protected okhttp3.Request.Builder builder(HttpUrl target) {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(target);
        for (Map.Entry<String, String> h : headers.entrySet()) if (h.getValue() != null) b.header(h.getKey(), h.getValue());
        if (tag != null) b.tag(tag);
        return b;
    }

    /** The call for this request; body may wrap generateRequestBody() (e.g. to count upload progress). */
    public Call getRawCall(RequestBody body) {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(body));
    }

    public Call getRawCall() { return getRawCall(generateRequestBody()); }

    public RequestBody getRequestBody() { return generateRequestBody(); }

    /** Runs the request on this thread. */
    public Response execute() throws IOException { return getRawCall().execute(); }
}
