/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, so callers get a
 * typed field instead of looking the view up by id. Both inflate methods end in bind, and bind can
 * also be called on a view the caller already has. bind either returns a binding holding the root
 * and the TextView, or throws a NullPointerException that names the missing id.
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

public final class ItemQualityCheckStandardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView qualityStandardCheck;

    private ItemQualityCheckStandardBinding(@NonNull LinearLayout rootView, @NonNull TextView qualityStandardCheck) {
        this.rootView = rootView;
        this.qualityStandardCheck = qualityStandardCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQualityCheckStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQualityCheckStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent, while a non-null parent still supplies layout params; the root is then
        // added by hand below if requested.
        View root = inflater.inflate(R.layout.item_quality_check_standard, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQualityCheckStandardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // This id comes from the com.czt.saas R class while the layout comes from
            // com.taldarex.wuye.R. Both must name the same view for the lookup to succeed.
            id = com.czt.saas.R.id.quality_standard_check;
            TextView qualityStandardCheck = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.quality_standard_check);
            if (qualityStandardCheck == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemQualityCheckStandardBinding((LinearLayout) rootView, qualityStandardCheck);
        }
        // getResourceName turns the int id into its package:type/name form, so the message says
        // which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
