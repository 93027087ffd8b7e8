/*
 * Binds the activity_department_list layout, whose root is itself the only bound view. bind casts
 * the root to FrameLayout and stores it twice, as rootView and as mFrameLayout. inflate produces
 * that root, optionally adds it to a parent, and passes it to bind.
 */
package com.taldarex.select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.select.R;

public final
class ActivityDepartmentListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout mFrameLayout;

    private ActivityDepartmentListBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout mFrameLayout) {
        this.rootView = rootView;
        this.mFrameLayout = mFrameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDepartmentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false gives the root proper layout
        // params and returns the root, not the parent, for bind.
        View root = inflater.inflate(R.layout.activity_department_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDepartmentListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens here; a root that is not a FrameLayout fails at this cast with a
        // ClassCastException.
        FrameLayout mFrameLayout = (FrameLayout) rootView;

        return new ActivityDepartmentListBinding((FrameLayout) rootView, mFrameLayout);
    }
}
