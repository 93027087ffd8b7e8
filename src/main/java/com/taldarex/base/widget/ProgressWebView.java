/*
 * WebView that draws a thin horizontal progress bar at its visible top while the first page loads,
 * and reports each scroll as page end, page top or an ordinary scroll. The inner chrome client
 * drives the bar and stores the last received title, which getTitleH5 returns with a fixed
 * fallback. The shared mCount latch stops progress handling once a load reaches 100, so later
 * loads show no bar.
 */
package com.taldarex.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.taldarex.base.Interface.OnScrollListener;
import com.taldarex.base.R;

public class ProgressWebView extends WebView {

    private ProgressBar progressbar;
    private String titleH5;
   /**
    * Becomes 1 when progress first reaches 100; from then on onProgressChanged no longer touches
    * the bar or the title callback.
    */
   int mCount;
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        progressbar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        // The bar is 6 px high at position (0,0); onScrollChanged moves its x and y with the
        // scroll so it stays at the visible top.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(
            AbsoluteLayout.LayoutParams.MATCH_PARENT, 6, 0, 0));

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.webprgress);

        progressbar.setProgressDrawable(drawable);
        addView(progressbar);

        setWebChromeClient(new WebChromeClient());
    }

    private OnScrollListener mOnScrollChangeListener;

    private Context context;

    public void setListerner(TitleInterface mTitleInterface) {
        this.mTitleInterface = mTitleInterface;
    }

    TitleInterface mTitleInterface;

    public String getTitleH5() {
        if (titleH5 != null)
            return titleH5;
        // Fixed label returned until onReceivedTitle has stored a title.
        return "示例应用";
    }

    public interface TitleInterface {
        void callTitle();
    }

    public void setOnScrollChangeListener(OnScrollListener listener) {
        this.mOnScrollChangeListener = listener;
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mCount == 0) {
                if (newProgress == 100) {
                    progressbar.setVisibility(GONE);
                    mCount++;
                } else {
                    if (progressbar.getVisibility() == GONE)
                        progressbar.setVisibility(VISIBLE);
                    progressbar.setProgress(newProgress);
                    if (mTitleInterface != null) {
                        // callTitle runs on every progress step below 100, not just once.
                        mTitleInterface.callTitle();
                    }
                }
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            titleH5 = title;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        LayoutParams lp = (LayoutParams) progressbar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
        // Page end means the scaled content height and the visible bottom differ by under one
        // pixel, e.g. content 1000 at scale 1.5 is 1500 against height 800 plus scrollY 700; end
        // is tested before top.
        if (Math.abs((getContentHeight() * getScale())-(getHeight() + getScrollY()))<1){
            if (mOnScrollChangeListener!=null){
                mOnScrollChangeListener.onPageEnd(l,t,oldl,oldt);
            }

        }else if (getScrollY()==0) {
            if (mOnScrollChangeListener != null) {
                mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
            }
        } else {
            if (mOnScrollChangeListener != null) {
                mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
            }
        }
    }
}
