/*
 * Binds the single_subject_adjustment_bottom tree: a LinearLayout root containing another
 * LinearLayout, llAdd, and a TextView, tvName. inflate loads the layout, adds it to a parent on
 * request, and passes the root to bind. bind resolves both children by id and throws a
 * NullPointerException naming the first one that is missing.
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

public final class SingleSubjectAdjustmentBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * llAdd is a child found by id, not the root; getRoot() returns a separate LinearLayout.
     */
    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final TextView tvName;

    private SingleSubjectAdjustmentBottomBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAdd, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llAdd = llAdd;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleSubjectAdjustmentBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleSubjectAdjustmentBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.single_subject_adjustment_bottom, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleSubjectAdjustmentBottomBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // ll_add is looked up before tv_name, so a layout lacking both reports ll_add.
        missingId: {
            id = R.id.ll_add;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The unchecked cast throws a ClassCastException if the root is not a LinearLayout.
            return new SingleSubjectAdjustmentBottomBinding((LinearLayout) rootView, llAdd, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
