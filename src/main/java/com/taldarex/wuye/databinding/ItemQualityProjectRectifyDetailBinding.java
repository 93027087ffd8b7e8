/*
 * Binds a rectify-detail layout whose LinearLayout root holds a RecyclerView and a TextView, both
 * required. The root is also exposed under a second field name. Both inflate methods route into
 * bind, which casts the root first and then looks up the two children in order. bind returns a
 * binding when both are present, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemQualityProjectRectifyDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * This field holds the same object as rootView, so code using it and code using getRoot() act
     * on one view.
     */
    @NonNull
    public final LinearLayout itemQualityProjectRectifyOrFinishDetail;
    @NonNull
    public final RecyclerView qualityChangeRecycler;
    @NonNull
    public final TextView tvQualityChangeDescription;

    private ItemQualityProjectRectifyDetailBinding(@NonNull LinearLayout rootView,
                                                   @NonNull LinearLayout itemQualityProjectRectifyOrFinishDetail,
                                                   @NonNull RecyclerView qualityChangeRecycler,
                                                   @NonNull TextView tvQualityChangeDescription) {
        this.rootView = rootView;
        this.itemQualityProjectRectifyOrFinishDetail = itemQualityProjectRectifyOrFinishDetail;
        this.qualityChangeRecycler = qualityChangeRecycler;
        this.tvQualityChangeDescription = tvQualityChangeDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQualityProjectRectifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQualityProjectRectifyDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout root rather than the parent, which bind requires;
        // attaching follows only when asked.
        View root = inflater.inflate(R.layout.item_quality_project_rectify_detail, parent, false);
        if (attachToParent) {
            // A null parent here would fail, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQualityProjectRectifyDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The root itself is used, not looked up, because findChildViewById searches only
            // descendants and would never return the root. This cast runs before any child lookup,
            // so a non-LinearLayout root throws ClassCastException ahead of any missing-view
            // error.
            LinearLayout itemQualityProjectRectifyOrFinishDetail = (LinearLayout) rootView;

            // The result type is inferred as RecyclerView, so a view with this id of another type
            // throws ClassCastException instead of giving null.
            RecyclerView qualityChangeRecycler = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.quality_change_recycler);
            if (qualityChangeRecycler == null) {
                id = com.czt.saas.R.id.quality_change_recycler;
                break missingId;
            }

            // Reached only if the recycler was found. If this TextView is missing, id becomes its
            // id and the throw reports it.
            TextView tvQualityChangeDescription = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.tv_quality_change_description);
            if (tvQualityChangeDescription == null) {
                id = com.czt.saas.R.id.tv_quality_change_description;
                break missingId;
            }

            // The root is passed twice, once as rootView and once as the detail field, matching
            // the shared-object rule noted at the field.
            return new ItemQualityProjectRectifyDetailBinding((LinearLayout) rootView,
                    itemQualityProjectRectifyOrFinishDetail, qualityChangeRecycler,
                    tvQualityChangeDescription);
        }
        // The message uses the package:id/name form of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
