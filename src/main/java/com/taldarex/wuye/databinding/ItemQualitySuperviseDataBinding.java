/*
 * Wraps a supervision-record row whose LinearLayout root holds four required TextViews for level,
 * name, suggestion and time. Either inflate method hands the new root to bind. bind looks up the
 * four views in field order and builds the binding only when none is missing. Otherwise it throws
 * a NullPointerException whose message holds the resource name of the first missing view. Every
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

public final class ItemQualitySuperviseDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvQualitySuperviseLevel;
    @NonNull
    public final TextView tvQualitySuperviseName;
    @NonNull
    public final TextView tvQualitySuperviseSuggestion;
    @NonNull
    public final TextView tvQualitySuperviseTime;

    /**
     * The constructor is private, so instances exist only after bind has found all four views.
     */
    private ItemQualitySuperviseDataBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView tvQualitySuperviseLevel, @NonNull TextView tvQualitySuperviseName,
                                            @NonNull TextView tvQualitySuperviseSuggestion, @NonNull TextView tvQualitySuperviseTime) {
        this.rootView = rootView;
        this.tvQualitySuperviseLevel = tvQualitySuperviseLevel;
        this.tvQualitySuperviseName = tvQualitySuperviseName;
        this.tvQualitySuperviseSuggestion = tvQualitySuperviseSuggestion;
        this.tvQualitySuperviseTime = tvQualitySuperviseTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQualitySuperviseDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQualitySuperviseDataBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root rather than the parent, so bind searches the right
        // view; attaching happens separately.
        View root = inflater.inflate(R.layout.item_quality_supervise_data, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here, since addView is called on it
            // unchecked.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQualitySuperviseDataBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failure branch sets id and breaks, which skips every later lookup. For example, if
        // tv_quality_supervise_suggestion is missing, level and name were found, id becomes the
        // suggestion id, and the time view is never searched.
        missingId: {
            // findChildViewById searches only below the root, and the ids belong to another
            // package's R class, so the layout's views must use those same id values.
            TextView tvQualitySuperviseLevel = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.tv_quality_supervise_level);
            if (tvQualitySuperviseLevel == null) {
                id = com.czt.saas.R.id.tv_quality_supervise_level;
                break missingId;
            }

            TextView tvQualitySuperviseName = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.tv_quality_supervise_name);
            if (tvQualitySuperviseName == null) {
                id = com.czt.saas.R.id.tv_quality_supervise_name;
                break missingId;
            }

            TextView tvQualitySuperviseSuggestion = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.tv_quality_supervise_suggestion);
            if (tvQualitySuperviseSuggestion == null) {
                id = com.czt.saas.R.id.tv_quality_supervise_suggestion;
                break missingId;
            }

            TextView tvQualitySuperviseTime = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.tv_quality_supervise_time);
            if (tvQualitySuperviseTime == null) {
                id = com.czt.saas.R.id.tv_quality_supervise_time;
                break missingId;
            }

            // The root is cast to LinearLayout only after all four lookups succeed.
            return new ItemQualitySuperviseDataBinding((LinearLayout) rootView, tvQualitySuperviseLevel,
                    tvQualitySuperviseName, tvQualitySuperviseSuggestion, tvQualitySuperviseTime);
        }
        // The error message ends with the missing view's resource name in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
