// Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer 3.x): PDF rendering needs native pdfium, so this view keeps the document and page state (one page) and shows the file name.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

public class PDFView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Uri mUri;
    private int mPage;

    public PDFView(Context context) { this(context, null); }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public Configurator fromUri(Uri uri) { return new Configurator(uri); }

    private int getPageCount() { return mUri == null ? 0 : 1; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mUri == null) return;
        float m = 16 * getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(m, m, getWidth() - m, getHeight() - m, mPaint);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(m);
        canvas.drawText(String.valueOf(mUri.getLastPathSegment()), getWidth() / 2f, getHeight() / 2f, mPaint);
        canvas.drawText((mPage + 1) + " / " + getPageCount(), getWidth() / 2f, getHeight() / 2f + 2 * m, mPaint);
    }

    public class Configurator {
        private final Uri mSource;
        private int mDefaultPage;
        private OnPageChangeListener mListener;

        Configurator(Uri source) { mSource = source; }

        public Configurator defaultPage(int page) { mDefaultPage = page; return this; }
        public Configurator onPageChange(OnPageChangeListener listener) { mListener = listener; return this; }

        public void load() {
            mUri = mSource;
            // With one page the clamp always gives 0, so once a file is set the listener hears (0,
            // 1). The real viewer opens the page asked for and reports the file's true page count.
            mPage = Math.max(0, Math.min(mDefaultPage, getPageCount() - 1));
            invalidate();
            if (mListener != null) mListener.onPageChanged(mPage, getPageCount());
        }
    }
}
