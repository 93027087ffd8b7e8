// Stand-in for lite-http's com.litesuits.http.request.content.UrlEncodedFormBody: application/x-www-form-urlencoded fields.
package com.litesuits.http.request.content;

import com.litesuits.http.data.NameValuePair;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.List;

public class UrlEncodedFormBody extends HttpBody {
    private final List<NameValuePair> list;
    private final String charset;

    public UrlEncodedFormBody(List<NameValuePair> list) { this(list, "UTF-8"); }

    public UrlEncodedFormBody(List<NameValuePair> list, String charset) {
        this.list = list;
        this.charset = charset;
        this.contentType = "application/x-www-form-urlencoded; charset=" + charset;
    }

    public List<NameValuePair> getList() { return list; }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (NameValuePair p : list) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(p.getName(), charset)).append('=')
                        .append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), charset));
            }
        }
        out.write(sb.toString().getBytes(charset));
    }
}
