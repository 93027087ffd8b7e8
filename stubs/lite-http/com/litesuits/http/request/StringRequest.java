// Stand-in for lite-http's com.litesuits.http.request.StringRequest: a request whose result is the body text.
package com.litesuits.http.request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.LongConsumer;

public class StringRequest extends AbstractRequest<String> {
    public StringRequest(String uri) { super(uri); }

    @Override
    public String parseBody(InputStream in, long length, String charset, LongConsumer progress) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        long read = 0;
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
            progress.accept(read += n);
        }
        return out.toString(charset);
    }
}
