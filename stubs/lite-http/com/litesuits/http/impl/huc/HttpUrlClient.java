// Stand-in for lite-http's com.litesuits.http.impl.huc.HttpUrlClient: sends a request over HttpURLConnection.
package com.litesuits.http.impl.huc;

import com.litesuits.http.HttpConfig;
import com.litesuits.http.data.HttpStatus;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.response.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.LongConsumer;

public class HttpUrlClient {

    /** Sends the request and fills response; upload/download report bytes done and the total. */
    public <T> void connect(AbstractRequest<T> request, Response<T> response, HttpConfig config,
                            Progress uploading, Progress loading) throws IOException, HttpException {
        HttpURLConnection conn = (HttpURLConnection) new URL(escaped(request.getFullUri())).openConnection();
        try {
            conn.setConnectTimeout(config.getConnectTimeout());
            conn.setReadTimeout(config.getSocketTimeout());
            // HttpURLConnection follows redirects by itself, up to its own limit and never between
            // http and https, so here the configured count only turns following on or off and no
            // onRedirect is sent; lite-http counts redirects against this limit and reports each
            // one.
            conn.setInstanceFollowRedirects(config.getDefaultMaxRedirectTimes() > 0);
            conn.setRequestMethod(request.getMethod().getMethodName());
            if (config.getUserAgent() != null) conn.setRequestProperty("User-Agent", config.getUserAgent());
            for (Map.Entry<String, String> h : request.getHeaders().entrySet()) {
                if (h.getKey() != null && h.getValue() != null) conn.setRequestProperty(h.getKey(), h.getValue());
            }
            HttpBody body = request.getHttpBody();
            if (body != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                body.writeTo(bytes);
                byte[] data = bytes.toByteArray();
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", body.getContentType());
                conn.setFixedLengthStreamingMode(data.length);
                try (OutputStream out = conn.getOutputStream()) {
                    for (int off = 0; off < data.length; off += 8192) {
                        int n = Math.min(8192, data.length - off);
                        out.write(data, off, n);
                        uploading.on(data.length, off + n);
                    }
                }
            }
            int code = conn.getResponseCode();
            response.setHttpStatus(new HttpStatus(code, conn.getResponseMessage()));
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : conn.getHeaderFields().entrySet()) {
                if (h.getKey() != null && !h.getValue().isEmpty()) headers.put(h.getKey(), h.getValue().get(0));
            }
            response.setHeaders(headers);
            if (code >= 400) throw new HttpException("HTTP " + code + " " + conn.getResponseMessage());
            long length = conn.getContentLengthLong();
            String charset = charsetOf(conn.getContentType(), config.getDefaultCharSet());
            try (InputStream in = conn.getInputStream()) {
                LongConsumer progress = read -> loading.on(length, read);
                response.setResult(request.parseBody(in, length, charset, progress));
            }
        } finally {
            conn.disconnect();
        }
    }

    private static String charsetOf(String contentType, String fallback) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.toLowerCase().startsWith("charset=")) return p.substring(8).replace("\"", "");
            }
        }
        return fallback;
    }

    public interface Progress {
        void on(long total, long len);
    }

    /** A URL as a phone's network stack sends it: spaces and characters outside ASCII percent-encoded as UTF-8, the rest as given. */
    static String escaped(String url) {
        StringBuilder sb = new StringBuilder();
        for (byte b : url.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            if (b > 32 && b < 127 && "\"<>{}|\\^`".indexOf(b) < 0) sb.append((char) b);
            else sb.append('%').append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
