// Stand-in for lite-http's com.litesuits.http.request.FileRequest: downloads the body into a file (or into a folder).
package com.litesuits.http.request;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.function.LongConsumer;

public class FileRequest extends AbstractRequest<File> {
    private final File saveTo;

    /** savePath is the target file, or a folder (existing, or a name without extension) that gets the URL's file name. */
    public FileRequest(String uri, String savePath) {
        super(uri);
        File f = new File(savePath);
        boolean folder = f.isDirectory() || savePath.endsWith(File.separator) || (!f.exists() && !f.getName().contains("."));
        String name = Uri.parse(uri).getLastPathSegment();
        saveTo = folder ? new File(f, name == null || name.isEmpty() ? "download" : name) : f;
    }

    public FileRequest(String uri, File saveToFile) {
        super(uri);
        saveTo = saveToFile;
    }

    public File getCachedFile() { return saveTo; }

    @Override
    public File parseBody(InputStream in, long length, String charset, LongConsumer progress) throws IOException {
        File dir = saveTo.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        try (OutputStream out = new FileOutputStream(saveTo)) {
            byte[] buf = new byte[8192];
            long read = 0;
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                progress.accept(read += n);
            }
        }
        return saveTo;
    }
}
