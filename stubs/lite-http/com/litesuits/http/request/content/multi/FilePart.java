// Stand-in for lite-http's com.litesuits.http.request.content.multi.FilePart: a file part read from disk.
package com.litesuits.http.request.content.multi;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilePart extends AbstractPart {
    private final File file;

    public FilePart(String key, File file, String mimeType) {
        super(key, file.getName(), mimeType == null ? "application/octet-stream" : mimeType);
        this.file = file;
    }

    @Override
    protected void writeBody(OutputStream out) throws IOException {
        try (InputStream is = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) != -1; ) out.write(buf, 0, n);
        }
    }
}
