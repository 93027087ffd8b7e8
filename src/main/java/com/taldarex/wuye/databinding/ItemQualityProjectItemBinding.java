/*
 * Wraps a project item row whose LinearLayout root holds two TextViews and a nested LinearLayout,
 * all required. Either inflate method hands the new root to bind. bind searches for the three
 * views in field order, stopping at the first one missing. It returns a binding only when all
 * three are found; otherwise it throws a NullPointerException that names the missing view. Every
 * lookup id comes from another package's R class.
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

public final class ItemQualityProjectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView itemQualityChange;
    @NonNull
    public final TextView itemQualityFinish;
    @NonNull
    public final LinearLayout llQualityDealWith;

    /**
     * The constructor is private, so every instance comes from bind, with all three views already
     * found.
     */
    private ItemQualityProjectItemBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView itemQualityChange, @NonNull TextView itemQualityFinish,
                                          @NonNull LinearLayout llQualityDealWith) {
        this.rootView = rootView;
        this.itemQualityChange = itemQualityChange;
        this.itemQualityFinish = itemQualityFinish;
        this.llQualityDealWith = llQualityDealWith;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQualityProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQualityProjectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself, so bind searches that root;
        // attaching is done afterwards if requested.
        View root = inflater.inflate(R.layout.item_quality_project_item, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQualityProjectItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup sets id to its own id and then breaks, so the throw reports the first
        // missing view. For example, if item_quality_finish is absent, item_quality_change was
        // found, id becomes that finish id, and ll_quality_deal_with is never searched.
        missingId: {
            TextView itemQualityChange = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.item_quality_change);
            if (itemQualityChange == null) {
                id = com.czt.saas.R.id.item_quality_change;
                break missingId;
            }

            TextView itemQualityFinish = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.item_quality_finish);
            if (itemQualityFinish == null) {
                id = com.czt.saas.R.id.item_quality_finish;
                break missingId;
            }

            // The generic lookup's type is inferred as LinearLayout here, so a view with this id
            // of another type throws ClassCastException rather than producing null.
            LinearLayout llQualityDealWith = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.ll_quality_deal_with);
            if (llQualityDealWith == null) {
                id = com.czt.saas.R.id.ll_quality_deal_with;
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout.
            return new ItemQualityProjectItemBinding((LinearLayout) rootView, itemQualityChange,
                    itemQualityFinish, llQualityDealWith);
        }
        // getResourceName gives the package:id/name form used in the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
