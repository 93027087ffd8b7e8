// Stand-in for OkServer's com.lzy.okserver.upload.UploadListener: an upload task listener, keyed by its tag.
package com.lzy.okserver.upload;

import com.lzy.okserver.ProgressListener;

public abstract class UploadListener<T> implements ProgressListener<T> {
    public final Object tag;

    public UploadListener(Object tag) { this.tag = tag; }
}
