/*
 * Binds the item_clock_in_hsitory row, a LinearLayout with update-button, state and time text
 * views. The inflate overloads inflate the layout detached, attach it only on request and pass the
 * root to bind. bind finds the three children in field order. It either builds the instance
 * through the private constructor or throws a NullPointerException naming the first id not found.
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

public final class ItemClockInHsitoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnUpdate;

    @NonNull
    public final TextView stateTv;

    @NonNull
    public final TextView timeTv;

    private ItemClockInHsitoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUpdate,
            @NonNull TextView stateTv, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.stateTv = stateTv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClockInHsitoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClockInHsitoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. Attaching afterwards with addView requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_clock_in_hsitory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClockInHsitoryBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are missing. If btn_update is
            // absent, the message names it even if the others are missing too.
            id = R.id.btn_update;
            TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.state_tv;
            TextView stateTv = ViewBindings.findChildViewById(rootView, id);
            if (stateTv == null) {
                break missingId;
            }

            // time_tv comes from a second R class; the other two ids use this module's R.
            id = com.czt.saas.R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new ItemClockInHsitoryBinding((LinearLayout) rootView, btnUpdate, stateTv,
                    timeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
