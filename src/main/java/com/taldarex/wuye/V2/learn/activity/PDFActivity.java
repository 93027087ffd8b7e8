/*
 * Displays a local PDF whose file path arrives in the PDF_NAME intent extra, opening it at page 0
 * with PDFView. Every page change shows a toast of the form "page/pageCount", and the back view
 * closes the activity.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.CommonToast;

public class PDFActivity extends TaldarexBaseActivity {
    public static final String PDF_NAME = "pdf_name";
    private PDFView pdfView;
    private View mTaldarexBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        initView();
    }

    public void initView() {
        bindView(getWindow().getDecorView());
        String pdfName = getIntent().getStringExtra(PDF_NAME);
        // An empty or absent extra leaves the viewer blank with no message.
        if (!TextUtils.isEmpty(pdfName)) {
            Uri myUri = Uri.parse("file://" + pdfName);
            if (myUri != null) {
                pdfView.fromUri(myUri).defaultPage(0).onPageChange(new pchange()).load(); // 设置翻页监听
            }
        }

    }

    private void bindView(View rootView) {
        pdfView = rootView.findViewById(R.id.pdf_view);
        mTaldarexBack = rootView.findViewById(com.czt.saas.R.id.taldarex_back);
        mTaldarexBack.setOnClickListener(v -> onClick(v));
    }

    private void onClick(View v) {
        finish();
    }

    private class pchange implements OnPageChangeListener {

        @Override
        public void onPageChanged(int page, int pageCount) {
            // With page 2 of 10 the toast reads "2/10", using the values exactly as the listener
            // receives them.
            CommonToast.getInstance(page + "/" + pageCount).show();
        }
    }
}
