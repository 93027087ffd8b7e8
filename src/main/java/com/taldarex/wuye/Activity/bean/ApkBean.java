package com.taldarex.wuye.Activity.bean;

import android.net.Uri;

/** A downloaded installation package. */
public class ApkBean {
    private Uri path;

    public Uri getPath() { return path; }
    public void setPath(Uri path) { this.path = path; }
}
