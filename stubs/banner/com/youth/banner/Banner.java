// Stand-in for com.youth.banner.Banner (Banner 1.4.x): a ViewPager of images shown through an ImageLoader, with dot indicator, auto-play and page clicks.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    private final List<Object> mImages = new ArrayList<>();
    private ImageLoader mLoader;
    private OnBannerListener mListener;
    private boolean mAutoPlay = true, mStarted;
    private int mDelay = 2000;
    /**
     * Keeps ticking while the user touches the pager, unlike the library's Banner, which stops
     * auto-play on touch down and restarts it on release.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // From the last page this animates back across every page to the first, where the
            // library's Banner scrolls forward onto an extra copy of the first page and then jumps
            // to the real one without animation.
            if (mImages.size() > 1) mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mImages.size(), true);
            postDelayed(this, mDelay);
        }
    };

    public Banner(Context context) { this(context, null); }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setAdapter(new Pages());
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        int pad = dp(8);
        mIndicator.setPadding(pad, pad, pad, pad);
        addView(mIndicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { markIndicator(position); }
        });
    }

    private int dp(float v) { return Math.round(v * getResources().getDisplayMetrics().density); }

    public Banner setImageLoader(ImageLoader loader) { mLoader = loader; return this; }

    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) mImages.addAll(images);
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        // A transformer class that cannot be instantiated throws here, where the library's Banner
        // only logs an error and leaves the current animation in place.
        try {
            mPager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) { mAutoPlay = autoPlay; return this; }

    public Banner setDelayTime(int delayMillis) { mDelay = delayMillis; return this; }

    /** 5 left, 6 centre, 7 right. */
    public Banner setIndicatorGravity(int type) {
        int h = type == 5 ? Gravity.LEFT : type == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) mIndicator.getLayoutParams()).gravity = Gravity.BOTTOM | h;
        mIndicator.requestLayout();
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) { mListener = listener; return this; }

    /** Shows the current images from the first page and starts auto-play. */
    public Banner start() {
        mStarted = true;
        mPager.getAdapter().notifyDataSetChanged();
        mPager.setCurrentItem(0, false);
        mIndicator.removeAllViews();
        for (int i = 0; i < mImages.size() && mImages.size() > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            mIndicator.addView(dot, lp);
        }
        markIndicator(0);
        removeCallbacks(mTick);
        if (mAutoPlay && isAttachedToWindow()) postDelayed(mTick, mDelay);
        return this;
    }

    public void update(List<?> imageUrls) {
        setImages(imageUrls);
        start();
    }

    private void markIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(d);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted && mAutoPlay) { removeCallbacks(mTick); postDelayed(mTick, mDelay); }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    private final class Pages extends PagerAdapter {
        @Override public int getCount() { return mStarted ? mImages.size() : 0; }
        @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
        @Override public int getItemPosition(Object object) { return POSITION_NONE; }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView v = mLoader != null ? mLoader.createImageView(getContext()) : new ImageView(getContext());
            if (mLoader != null) mLoader.displayImage(getContext(), mImages.get(position), v);
            v.setOnClickListener(x -> { if (mListener != null) mListener.OnBannerClick(position); });
            container.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return v;
        }

        @Override public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
    }
}
