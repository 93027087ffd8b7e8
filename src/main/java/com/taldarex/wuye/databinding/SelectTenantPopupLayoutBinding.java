/*
 * Binds the select_tenant_popup_layout tree. inflate builds it, adds it to a parent when asked,
 * and passes the root to bind. bind resolves a cancel view and a RecyclerView by id beneath that
 * root. A missing view stops bind with a NullPointerException that names its id, and the root must
 * be a LinearLayout.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class SelectTenantPopupLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field is held as a plain View, so callers get only View methods, such as setting a click
     * listener, unless they cast.
     */
    @NonNull
    public final View btnCancel;

    @NonNull
    public final RecyclerView mRecyclerView;

    private SelectTenantPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull View btnCancel,
            @NonNull RecyclerView mRecyclerView) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectTenantPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with no parent, so the root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectTenantPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_tenant_popup_layout, parent, false);
        if (attachToParent) {
            // parent may be null only while attachToParent is false; otherwise this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectTenantPopupLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // The lookups run in order, and the first null breaks out with id still naming that view.
        // So a layout missing both views reports only btn_cancel.
        missingId: {
            id = R.id.btn_cancel;
            View btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // None of the lookups checks the root's type, so a root of any other type throws a
            // ClassCastException here.
            return new SelectTenantPopupLayoutBinding((LinearLayout) rootView, btnCancel,
                    mRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
