/*
 * Binds a layout whose root is a FrameLayout and exposes no child views, so the object carries
 * only that root. inflate builds the tree and bind wraps it without any lookups.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.wuye.R;

public final class ActivityResourceFilterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityResourceFilterBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResourceFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResourceFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params; attaching happens through the addView call
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_resource_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResourceFilterBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this explicit check is what rejects a null root, and it
        // throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires a FrameLayout root; a view of any other type throws
        // ClassCastException.
        return new ActivityResourceFilterBinding((FrameLayout) rootView);
    }
}
