// Stand-in for lite-http's com.litesuits.http.request.content.multi.StringPart: a text form field.
package com.litesuits.http.request.content.multi;

import java.io.IOException;
import java.io.OutputStream;

public class StringPart extends AbstractPart {
    private final String value;

    public StringPart(String key, String value) {
        super(key, null, "text/plain; charset=UTF-8");
        this.value = value;
    }

    @Override
    protected void writeBody(OutputStream out) throws IOException {
        out.write((value == null ? "" : value).getBytes("UTF-8"));
    }
}
