// Stand-in for lite-http's com.litesuits.http.request.content.multi.AbstractPart: one part of a multipart body.
package com.litesuits.http.request.content.multi;

import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractPart {
    protected final String key;
    protected final String fileName;
    protected final String mimeType;

    protected AbstractPart(String key, String fileName, String mimeType) {
        this.key = key;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    void writeTo(OutputStream out, String boundary) throws IOException {
        StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                .append("Content-Disposition: form-data; name=\"").append(key).append('"');
        if (fileName != null) head.append("; filename=\"").append(fileName).append('"');
        head.append("\r\nContent-Type: ").append(mimeType).append("\r\n\r\n");
        out.write(head.toString().getBytes("UTF-8"));
        writeBody(out);
        out.write("\r\n".getBytes("UTF-8"));
    }

    protected abstract void writeBody(OutputStream out) throws IOException;
}
