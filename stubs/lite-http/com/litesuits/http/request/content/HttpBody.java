// Stand-in for lite-http's com.litesuits.http.request.content.HttpBody: a request body written to the connection.
package com.litesuits.http.request.content;

import java.io.IOException;
import java.io.OutputStream;

public abstract class HttpBody {
    protected String contentType;

    public String getContentType() { return contentType; }

    public abstract void writeTo(OutputStream out) throws IOException;
}
