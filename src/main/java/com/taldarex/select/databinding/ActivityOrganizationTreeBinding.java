/*
 * Binds the activity_organization_tree layout, whose top-level FrameLayout is both the root and
 * the single exposed view, so getRoot and mFrameLayout return the same object. inflate creates the
 * layout, attaches it by hand when asked, and always passes the inflated root to bind.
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
class ActivityOrganizationTreeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same instance as rootView; there is no separate child with this id to look up.
     */
    @NonNull
    public final FrameLayout mFrameLayout;

    private ActivityOrganizationTreeBinding(@NonNull FrameLayout rootView,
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
    public static ActivityOrganizationTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrganizationTreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_organization_tree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrganizationTreeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // bind relies only on the root's type: any view that is not a FrameLayout throws a
        // ClassCastException here.
        FrameLayout mFrameLayout = (FrameLayout) rootView;

        return new ActivityOrganizationTreeBinding((FrameLayout) rootView, mFrameLayout);
    }
}
