// Stand-in for OkGo's com.lzy.okgo.request.GetRequest: GET with the params as query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.RequestBody;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) { super(url); }

    @Override
    protected RequestBody generateRequestBody() { return null; }

    @Override
    protected okhttp3.Request generateRequest(RequestBody body) { return builder(urlWithParams()).get().build(); }
}
