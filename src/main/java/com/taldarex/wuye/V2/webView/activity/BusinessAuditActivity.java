/*
 * Reuses FileWebViewActivity unchanged except for inflating its own audit layout.
 */
package com.taldarex.wuye.V2.webView.activity;

import com.taldarex.wuye.R;

public class BusinessAuditActivity extends FileWebViewActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_busniess_audit_layout;
    }
}
