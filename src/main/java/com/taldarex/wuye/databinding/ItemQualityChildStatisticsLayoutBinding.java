/*
 * Wraps a statistics row layout whose LinearLayout root holds eight required TextViews, each
 * exposed as a final public field. Either inflate method hands the new root to bind, which looks
 * the views up one after another in field order. A binding is built only when all eight are found.
 * Otherwise the id of the first missing view is turned into its resource name and thrown as a
 * NullPointerException. Seven ids come from this package's R class; the grade view's id comes from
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

public final class ItemQualityChildStatisticsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Every view field below is non-null once bind succeeds, since bind throws instead of passing
     * a null to the constructor.
     */
    @NonNull
    public final TextView billNameTv;
    @NonNull
    public final TextView completeNumTv;
    @NonNull
    public final TextView completeRateTv;
    @NonNull
    public final TextView gradeTv;
    @NonNull
    public final TextView notRectifiedNumTv;
    @NonNull
    public final TextView rectifiedNumTv;
    @NonNull
    public final TextView totalNumTv;
    @NonNull
    public final TextView uncompleteCountTv;

    /**
     * The constructor is private, so the only way to get an instance is through bind, which has
     * already found every argument.
     */
    private ItemQualityChildStatisticsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView billNameTv,
                                                    @NonNull TextView completeNumTv, @NonNull TextView completeRateTv, @NonNull TextView gradeTv,
                                                    @NonNull TextView notRectifiedNumTv, @NonNull TextView rectifiedNumTv,
                                                    @NonNull TextView totalNumTv, @NonNull TextView uncompleteCountTv) {
        this.rootView = rootView;
        this.billNameTv = billNameTv;
        this.completeNumTv = completeNumTv;
        this.completeRateTv = completeRateTv;
        this.gradeTv = gradeTv;
        this.notRectifiedNumTv = notRectifiedNumTv;
        this.rectifiedNumTv = rectifiedNumTv;
        this.totalNumTv = totalNumTv;
        this.uncompleteCountTv = uncompleteCountTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQualityChildStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout's own root layout params are not resolved against any
        // parent, and the returned view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQualityChildStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root rather than the parent, which is
        // the view bind must search; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_quality_child_statistics_layout, parent, false);
        if (attachToParent) {
            // This path needs a non-null parent; a null parent with attachToParent true fails
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQualityChildStatisticsLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the id just tried, skips
        // the remaining lookups and reaches the throw. For example, if rectifiedNum_tv is absent,
        // the first five lookups succeed, id becomes R.id.rectifiedNum_tv, and total_num_tv and
        // uncomplete_count_tv are never searched.
        missingId: {
            id = R.id.bill_name_tv;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself.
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

            // Unlike its neighbours, this id comes from another package's R class, so the inflated
            // layout must contain a view carrying that same id value, or the lookup returns null.
            id = com.czt.saas.R.id.grade_tv;
            TextView gradeTv = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.grade_tv);
            if (gradeTv == null) {
                break missingId;
            }

            id = R.id.notRectifiedNum_tv;
            TextView notRectifiedNumTv = ViewBindings.findChildViewById(rootView, R.id.notRectifiedNum_tv);
            if (notRectifiedNumTv == null) {
                break missingId;
            }

            id = R.id.rectifiedNum_tv;
            TextView rectifiedNumTv = ViewBindings.findChildViewById(rootView, R.id.rectifiedNum_tv);
            if (rectifiedNumTv == null) {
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

            // The root is cast to LinearLayout only after all lookups succeed; a root of another
            // type throws ClassCastException here instead of the missing-view error.
            return new ItemQualityChildStatisticsLayoutBinding((LinearLayout) rootView, billNameTv, completeNumTv,
                    completeRateTv, gradeTv, notRectifiedNumTv, rectifiedNumTv, totalNumTv, uncompleteCountTv);
        }
        // The resource name, in package:id/name form, makes the message identify the missing view.
        // For example, the message ends in id/total_num_tv when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
