/*
 * Binds a layout whose LinearLayout root contains one required nested LinearLayout, so callers can
 * reach that container through a field instead of by id. Both inflate methods route the inflated
 * root into bind. bind returns a binding holding the root and the nested layout, or throws a
 * NullPointerException naming the missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemQualityHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llHistoryAdjustResult;

    private ItemQualityHistoryBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout llHistoryAdjustResult) {
        this.rootView = rootView;
        this.llHistoryAdjustResult = llHistoryAdjustResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQualityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQualityHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root, so bind searches the right view;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.item_quality_history, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQualityHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Here id is assigned only on the failure path, just before the break. Java's
        // definite-assignment rule is met because the only route from the block to the throw
        // passes through that assignment.
        missingId: {
            // The generic return type is inferred from the assignment, so a view with this id that
            // is not a LinearLayout throws ClassCastException rather than returning null.
            LinearLayout llHistoryAdjustResult = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.ll_history_adjust_result);
            if (llHistoryAdjustResult == null) {
                id = com.czt.saas.R.id.ll_history_adjust_result;
                break missingId;
            }
            // Casting the root assumes the layout's top element is a LinearLayout.
            return new ItemQualityHistoryBinding((LinearLayout) rootView,llHistoryAdjustResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
