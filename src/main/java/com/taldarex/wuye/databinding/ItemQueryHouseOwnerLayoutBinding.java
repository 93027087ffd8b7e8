/*
 * Binds the three text views of an item_query_house_owner_layout row to public fields. inflate
 * creates the tree and passes its root to bind, which looks the three ids up in order and builds
 * the instance only when all are found. Otherwise bind throws a NullPointerException naming the
 * first missing id. The root must be a FrameLayout.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemQueryHouseOwnerLayoutBinding implements ViewBinding {
    public final TextView identityTv;
    public final TextView nameTv;
    public final TextView phoneNumTv;
    private final FrameLayout rootView;

    private ItemQueryHouseOwnerLayoutBinding(FrameLayout rootView, TextView identityTv, TextView nameTv, TextView phoneNumTv) {
        this.rootView = rootView;
        this.identityTv = identityTv;
        this.nameTv = nameTv;
        this.phoneNumTv = phoneNumTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemQueryHouseOwnerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemQueryHouseOwnerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so the parent only
        // supplies layout parameters; passing attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_query_house_owner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemQueryHouseOwnerLayoutBinding bind(View rootView) {
        int id = R.id.identity_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.identity_tv);
        if (textView != null) {
            // name_tv and phone_num_tv come from another package's R class, while identity_tv uses
            // this app's R.
            id = com.czt.saas.R.id.name_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.name_tv);
            if (textView2 != null) {
                id = com.czt.saas.R.id.phone_num_tv;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.phone_num_tv);
                if (textView3 != null) {
                    return new ItemQueryHouseOwnerLayoutBinding((FrameLayout) rootView, textView, textView2, textView3);
                }
            }
        }
        // id still holds the lookup that returned null, so the message names exactly the view that
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
