/*
 * Binds the statistics screen layout: a content container, a second linear container, a progress
 * bar, a title bar, a web view and a tab indicator. inflate builds the view tree from the layout
 * resource and passes it to bind. bind looks up all six views below the root in order and stores
 * them through the private constructor. A missing view ends the process with an exception naming
 * its id, so every public field on a returned instance is non-null.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityReservePlanStatisticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ProgressBar mProgressBar;

    @NonNull
    public final CustomTitle mTitleLayout;

    /**
     * The web view is stored exactly as found; the binding applies no settings or client to it.
     */
    @NonNull
    public final WebView mWebView;

    @NonNull
    public final MagicIndicator magicIndicator;

    private ActivityReservePlanStatisticsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout linearLayout,
            @NonNull ProgressBar mProgressBar, @NonNull CustomTitle mTitleLayout,
            @NonNull WebView mWebView, @NonNull MagicIndicator magicIndicator) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.linearLayout = linearLayout;
        this.mProgressBar = mProgressBar;
        this.mTitleLayout = mTitleLayout;
        this.mWebView = mWebView;
        this.magicIndicator = magicIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReservePlanStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReservePlanStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument only lets the inflater compute layout params; false leaves attaching
        // to the addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_reserve_plan_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReservePlanStatisticsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first sets id, so a break leaves id at the first view not found. For
        // example, if the containers and progress bar exist but the title bar does not, the web
        // view and indicator are never searched and the message names the title id.
        missingId: {
            id = com.czt.saas.R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // This id comes from the app's own resource class, while the rest come from a second
            // resource class.
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.mProgressBar;
            ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (mProgressBar == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.mTitle_layout;
            CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.mWebView;
            WebView mWebView = ViewBindings.findChildViewById(rootView, id);
            if (mWebView == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type fails here with
            // ClassCastException.
            return new ActivityReservePlanStatisticsBinding((LinearLayout) rootView, contentLayout,
                    linearLayout, mProgressBar, mTitleLayout, mWebView, magicIndicator);
        }
        // Reached only by a break, so id names the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
