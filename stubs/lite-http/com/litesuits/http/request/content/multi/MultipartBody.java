// Stand-in for lite-http's com.litesuits.http.request.content.multi.MultipartBody: multipart/form-data body.
package com.litesuits.http.request.content.multi;

import com.litesuits.http.request.content.HttpBody;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MultipartBody extends HttpBody {
    private final String boundary = "----LiteHttp" + UUID.randomUUID().toString().replace("-", "");
    private final List<AbstractPart> parts = new ArrayList<>();

    public MultipartBody() {
        contentType = "multipart/form-data; boundary=" + boundary;
    }

    public MultipartBody addPart(AbstractPart part) {
        parts.add(part);
        return this;
    }

    public MultipartBody addPart(String key, File file, String mimeType) {
        return addPart(new FilePart(key, file, mimeType));
    }

    public List<AbstractPart> getParts() { return parts; }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        for (AbstractPart part : parts) part.writeTo(out, boundary);
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
    }
}
