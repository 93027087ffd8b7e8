// Stand-in for lite-http's com.litesuits.http.request.content.JsonBody: an object sent as application/json.
package com.litesuits.http.request.content;

import com.litesuits.http.data.Json;

import java.io.IOException;
import java.io.OutputStream;

public class JsonBody extends HttpBody {
    private final Object param;

    public JsonBody(Object param) {
        this.param = param;
        this.contentType = "application/json; charset=UTF-8";
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(Json.get().toJson(param).getBytes("UTF-8"));
    }
}
