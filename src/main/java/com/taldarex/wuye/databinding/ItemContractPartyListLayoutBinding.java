/*
 * Binds the item_contract_party_list_layout row, a LinearLayout with partner-name and partner-type
 * text views. Either inflate overload inflates the layout detached, attaches it to the parent only
 * on request and passes the root to bind. bind finds both children by id and is the only caller of
 * the private constructor, so each field is non-null once built.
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

public final class ItemContractPartyListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView partnerNameTv;

    @NonNull
    public final TextView partnerTypeTv;

    private ItemContractPartyListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView partnerNameTv, @NonNull TextView partnerTypeTv) {
        this.rootView = rootView;
        this.partnerNameTv = partnerNameTv;
        this.partnerTypeTv = partnerTypeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContractPartyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContractPartyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params. When attachToParent is true, it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_contract_party_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContractPartyListLayoutBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // Both ids come from this module's R. The first one not found leaves its value in id
            // for the exception.
            id = R.id.partnerName_tv;
            TextView partnerNameTv = ViewBindings.findChildViewById(rootView, id);
            if (partnerNameTv == null) {
                break missingId;
            }

            id = R.id.partnerType_tv;
            TextView partnerTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (partnerTypeTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemContractPartyListLayoutBinding((LinearLayout) rootView, partnerNameTv,
                    partnerTypeTv);
        }
        // getResourceName gives the id's package:type/name form, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
