/*
 * Binds a layout whose LinearLayout root holds one required TextView, giving callers a typed field
 * for it. Both inflate methods end in bind, which either builds the binding or throws a
 * NullPointerException naming the missing id.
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

public final class ItemQualityPointBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView qualityDetailPointName;

    private ItemQualityPointBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView qualityDetailPointName) {
        this.rootView = rootView;
        this.qualityDetailPointName = qualityDetailPointName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQualityPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQualityPointBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view as the layout root, whatever the parent; the
        // manual addView below handles attaching.
        View root = inflater.inflate(R.layout.item_quality_point, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, since addView is called
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQualityPointBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The id is assigned only inside the null branch before breaking; that branch is the only
        // path to the throw, so id is always set when getResourceName reads it.
        missingId: {
            // The id comes from another package's R class, so the layout inflated from this
            // package's R must use that same id value.
            TextView qualityDetailPointName = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.quality_detail_point_name);
            if (qualityDetailPointName == null) {
                id = com.czt.saas.R.id.quality_detail_point_name;
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other type throws
            // ClassCastException.
            return new ItemQualityPointBinding((LinearLayout) rootView, qualityDetailPointName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
