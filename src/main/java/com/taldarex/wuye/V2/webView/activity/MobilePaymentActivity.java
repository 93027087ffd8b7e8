/*
 * Shows the inherited web view with a header whose back icon closes the screen and whose right
 * icon reloads the page. The header views are looked up only after super.initView() runs, so both
 * ids must exist in the layout returned by getLayoutId().
 */
package com.taldarex.wuye.V2.webView.activity;

import android.view.View;
import android.widget.ImageView;

import com.czt.saas.R;

public class MobilePaymentActivity extends FileWebViewActivity {
    ImageView btnBack;
    ImageView rightIcon;

    @Override
    public void initView() {
        super.initView();
        btnBack = findViewById(R.id.taldarex_back);
        rightIcon = findViewById(R.id.taldarex_right_icon);
        // Icons are replaced in code, so the layout's own drawables for these two views are
        // overridden.
        btnBack.setImageResource(com.taldarex.wuye.R.drawable.ic_baseline_close_24);
        rightIcon.setImageResource(com.taldarex.wuye.R.drawable.baseline_refresh_24);
        rightIcon.setVisibility(View.VISIBLE);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the activity outright rather than stepping back through the page history.
                finish();
            }
        });
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true also clears disk-cached files, so the reload fetches the page
                // afresh instead of serving stored copies.
                mWebView.clearCache(true);
                mWebView.reload();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.taldarex.wuye.R.layout.activity_mobile_payment_layout;
    }
}
