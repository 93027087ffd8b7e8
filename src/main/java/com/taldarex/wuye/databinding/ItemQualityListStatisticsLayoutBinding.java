/*
 * Wraps a list-statistics row whose LinearLayout root holds six required TextViews, each exposed
 * as a final public field. Either inflate method passes the new root to bind, which checks the
 * views in field order. Only when all six are present does bind call the private constructor;
 * otherwise it converts the first missing id to its resource name and throws a
 * NullPointerException. Five ids come from this package's R class and the grade view's id from
 * another package's R class.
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

public final class ItemQualityListStatisticsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView billNameTv;
    @NonNull
    public final TextView completeNumTv;
    @NonNull
    public final TextView completeRateTv;
    @NonNull
    public final TextView gradeTv;
    @NonNull
    public final TextView totalNumTv;
    @NonNull
    public final TextView uncompleteCountTv;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found non-null.
     */
    private ItemQualityListStatisticsLayoutBinding(@NonNull LinearLayout rootView,
                                                   @NonNull TextView billNameTv, @NonNull TextView completeNumTv,
                                                   @NonNull TextView completeRateTv, @NonNull TextView gradeTv, @NonNull TextView totalNumTv,
                                                   @NonNull TextView uncompleteCountTv) {
        this.rootView = rootView;
        this.billNameTv = billNameTv;
        this.completeNumTv = completeNumTv;
        this.completeRateTv = completeRateTv;
        this.gradeTv = gradeTv;
        this.totalNumTv = totalNumTv;
        this.uncompleteCountTv = uncompleteCountTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQualityListStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout root's params are not resolved against a container,
        // and the returned view is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQualityListStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent; bind needs
        // that root.
        View root = inflater.inflate(R.layout.item_quality_list_statistics_layout, parent, false);
        if (attachToParent) {
            // This branch dereferences parent, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQualityListStatisticsLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: each lookup first stores its id, so a null result can break out straight
        // to the throw. For example, if complete_rate_tv is absent, bill_name_tv and
        // complete_num_tv are found, id becomes R.id.complete_rate_tv, and the three later lookups
        // are skipped.
        missingId: {
            id = R.id.bill_name_tv;
            TextView billNameTv = ViewBindings.findChildViewById(rootView, R.id.bill_name_tv);
            if (billNameTv == null) {
                break missingId;
            }

            id = R.id.complete_num_tv;
            TextView completeNumTv = ViewBindings.findChildViewById(rootView, R.id.complete_num_tv);
            if (completeNumTv == null) {
                break missingId;
            }

            id = R.id.complete_rate_tv;
            TextView completeRateTv = ViewBindings.findChildViewById(rootView, R.id.complete_rate_tv);
            if (completeRateTv == null) {
                break missingId;
            }

            // This id comes from another package's R class while the layout comes from this
            // package's R class; both must resolve to the same view for the lookup to succeed.
            id = com.czt.saas.R.id.grade_tv;
            TextView gradeTv = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.grade_tv);
            if (gradeTv == null) {
                break missingId;
            }

            id = R.id.total_num_tv;
            TextView totalNumTv = ViewBindings.findChildViewById(rootView, R.id.total_num_tv);
            if (totalNumTv == null) {
                break missingId;
            }

            id = R.id.uncomplete_count_tv;
            TextView uncompleteCountTv = ViewBindings.findChildViewById(rootView, R.id.uncomplete_count_tv);
            if (uncompleteCountTv == null) {
                break missingId;
            }

            // The root cast happens after all lookups, so a non-LinearLayout root fails with
            // ClassCastException only once every child was found.
            return new ItemQualityListStatisticsLayoutBinding((LinearLayout) rootView, billNameTv,
                    completeNumTv, completeRateTv, gradeTv, totalNumTv, uncompleteCountTv);
        }
        // The message carries the resource name in package:id/name form rather than the bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
