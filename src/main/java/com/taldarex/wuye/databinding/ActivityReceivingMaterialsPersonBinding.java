/*
 * Wraps the activity_receiving_materials_person layout, whose root is a FrameLayout with no
 * required child views. inflate builds the tree and passes it to bind, which only checks the root
 * for null and stores it twice, as rootView and as mFrameLayout.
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

public final class ActivityReceivingMaterialsPersonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The root cast to FrameLayout, the same object getRoot returns.
     */
    @NonNull
    public final FrameLayout mFrameLayout;

    private ActivityReceivingMaterialsPersonBinding(@NonNull FrameLayout rootView,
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
    public static ActivityReceivingMaterialsPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceivingMaterialsPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root; attaching, when
        // requested, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_receiving_materials_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReceivingMaterialsPersonBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this check a null root would produce a binding
        // whose fields are null despite @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        FrameLayout mFrameLayout = (FrameLayout) rootView;

        return new ActivityReceivingMaterialsPersonBinding((FrameLayout) rootView, mFrameLayout);
    }
}
