/*
 * Wraps a quality-standard row whose LinearLayout root holds five required TextViews for code,
 * method, name, standard and score. Either inflate method passes the new root to bind, which looks
 * the five up in field order. bind builds the binding through the private constructor only when
 * all five are present. Otherwise it throws a NullPointerException whose message is the resource
 * name of the first missing id. All five ids come from another package's R class, while the layout
 * comes from this package's R class.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemQualityStdLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each view field is final and non-null after a successful bind; only bind supplies them,
     * through the private constructor.
     */
    @NonNull
    public final TextView tvQualityDetailCode;
    @NonNull
    public final TextView tvQualityDetailMethod;
    @NonNull
    public final TextView tvQualityDetailName;
    @NonNull
    public final TextView tvQualityDetailStandard;
    @NonNull
    public final TextView tvQualityScoreStandard;

    private ItemQualityStdLayoutBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView tvQualityDetailCode, @NonNull TextView tvQualityDetailMethod,
                                        @NonNull TextView tvQualityDetailName, @NonNull TextView tvQualityDetailStandard,
                                        @NonNull TextView tvQualityScoreStandard) {
        this.rootView = rootView;
        this.tvQualityDetailCode = tvQualityDetailCode;
        this.tvQualityDetailMethod = tvQualityDetailMethod;
        this.tvQualityDetailName = tvQualityDetailName;
        this.tvQualityDetailStandard = tvQualityDetailStandard;
        this.tvQualityScoreStandard = tvQualityScoreStandard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQualityStdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout's root params are not resolved against a container, and the
        // returned view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQualityStdLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps inflate returning the layout root, the view bind must search; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.item_quality_std_layout, parent, false);
        if (attachToParent) {
            // This call needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQualityStdLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // id is set only in each failure branch just before breaking, so it always holds the id
        // that failed when the throw reads it. For example, if tv_quality_detail_name is missing,
        // the code and method views were found, id becomes the name id, and the standard and score
        // views are not searched.
        missingId: {
            // These lookups use another package's R ids, so each view in the inflated layout must
            // carry the same id value for it to be found.
            TextView tvQualityDetailCode = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.tv_quality_detail_code);
            if (tvQualityDetailCode == null) {
                id = com.czt.saas.R.id.tv_quality_detail_code;
                break missingId;
            }

            TextView tvQualityDetailMethod = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.tv_quality_detail_method);
            if (tvQualityDetailMethod == null) {
                id = com.czt.saas.R.id.tv_quality_detail_method;
                break missingId;
            }

            TextView tvQualityDetailName = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.tv_quality_detail_name);
            if (tvQualityDetailName == null) {
                id = com.czt.saas.R.id.tv_quality_detail_name;
                break missingId;
            }

            TextView tvQualityDetailStandard = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.tv_quality_detail_standard);
            if (tvQualityDetailStandard == null) {
                id = com.czt.saas.R.id.tv_quality_detail_standard;
                break missingId;
            }

            // Last lookup: reaching the constructor below means all five views were non-null.
            TextView tvQualityScoreStandard = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.tv_quality_score_standard);
            if (tvQualityScoreStandard == null) {
                id = com.czt.saas.R.id.tv_quality_score_standard;
                break missingId;
            }

            // The root cast assumes a LinearLayout top element; another type throws
            // ClassCastException here.
            return new ItemQualityStdLayoutBinding((LinearLayout) rootView, tvQualityDetailCode,
                    tvQualityDetailMethod, tvQualityDetailName, tvQualityDetailStandard,
                    tvQualityScoreStandard);
        }
        // getResourceName maps the failed id to package:id/name so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
