// Stand-in for lite-http's com.litesuits.http.request.content.multi.InputStreamPart: a file part read from a stream.
package com.litesuits.http.request.content.multi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InputStreamPart extends AbstractPart {
    private final InputStream in;

    public InputStreamPart(String key, InputStream in, String fileName, String mimeType) {
        super(key, fileName, mimeType == null ? "application/octet-stream" : mimeType);
        this.in = in;
    }

    @Override
    protected void writeBody(OutputStream out) throws IOException {
        try (InputStream is = in) {
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) != -1; ) out.write(buf, 0, n);
        }
    }
}
