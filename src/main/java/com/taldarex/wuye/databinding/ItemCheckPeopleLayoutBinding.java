/*
 * Binds the item_check_people_layout row, a FrameLayout with a call-phone image and with name,
 * organisation and phone-number text views, to typed fields. Either inflate overload inflates the
 * layout detached, attaches it to the parent only on request and passes the root to bind. bind
 * finds every child by id and is the only caller of the private constructor, so each field is
 * non-null.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemCheckPeopleLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnCallPhone;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView orgNameTv;

    @NonNull
    public final TextView phoneNumTv;

    private ItemCheckPeopleLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCallPhone,
            @NonNull TextView nameTv, @NonNull TextView orgNameTv, @NonNull TextView phoneNumTv) {
        this.rootView = rootView;
        this.btnCallPhone = btnCallPhone;
        this.nameTv = nameTv;
        this.orgNameTv = orgNameTv;
        this.phoneNumTv = phoneNumTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while inflating detached gives the root layout params from the parent
        // and keeps the returned view as the layout root. When attachToParent is true, the parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_check_people_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckPeopleLayoutBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // The first child not found breaks out with id still naming it, which skips the
        // constructor and reaches the throw.
        missingId: {
            id = R.id.btn_call_phone;
            ImageView btnCallPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnCallPhone == null) {
                break missingId;
            }

            // The name and phone-number ids come from a second R class, not from this module's R.
            id = com.czt.saas.R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.orgName_tv;
            TextView orgNameTv = ViewBindings.findChildViewById(rootView, id);
            if (orgNameTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.phone_num_tv;
            TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumTv == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new ItemCheckPeopleLayoutBinding((FrameLayout) rootView, btnCallPhone, nameTv,
                    orgNameTv, phoneNumTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
