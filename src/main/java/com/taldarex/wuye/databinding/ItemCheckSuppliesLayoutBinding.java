/*
 * Binds the item_check_supplies_layout row, a LinearLayout holding name and num text views. The
 * inflate overloads inflate the layout detached, attach it only on request and pass the root to
 * bind. bind finds both children by id and throws, naming the first missing one, so the private
 * constructor only ever receives non-null views.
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

public final class ItemCheckSuppliesLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView numTv;

    private ItemCheckSuppliesLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView nameTv, @NonNull TextView numTv) {
        this.rootView = rootView;
        this.nameTv = nameTv;
        this.numTv = numTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckSuppliesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckSuppliesLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true, the parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_check_supplies_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckSuppliesLayoutBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // Both ids here come from a second R class rather than this module's, so the layout
            // must use those resource ids.
            id = com.czt.saas.R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // If name_tv is present but this view is not, id now holds num_tv's id and the
            // exception below names it.
            id = com.czt.saas.R.id.num_tv;
            TextView numTv = ViewBindings.findChildViewById(rootView, id);
            if (numTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemCheckSuppliesLayoutBinding((LinearLayout) rootView, nameTv, numTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
