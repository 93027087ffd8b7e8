/*
 * Binds the organisation customer filter layout and exposes its controls as final fields. These
 * are close, confirm and reset buttons, a location selector, a name label, a search field and two
 * RecyclerViews. inflate reads the layout and hands the root to bind. bind resolves eight children
 * in declaration order, with ids drawn from two different R classes. It returns a binding only if
 * every child exists, and otherwise throws for the first absent id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.ClearEditText;

public final class OrgCustomerFilterLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView btnReset;

    /**
     * btnSelectLocation is a LinearLayout, not a button, so the layout element under
     * btn_select_location must be a LinearLayout or subclass.
     */
    @NonNull
    public final LinearLayout btnSelectLocation;

    @NonNull
    public final TextView nameTv;

    /**
     * Typed as ClearEditText, so the element under search_tv must be that class or a subclass, or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final ClearEditText searchTv;

    /**
     * stateList and typeList are only found here. No adapter or layout manager is set on either by
     * this class.
     */
    @NonNull
    public final RecyclerView stateList;

    @NonNull
    public final RecyclerView typeList;

    private OrgCustomerFilterLayoutBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageView btnClose, @NonNull TextView btnConfirm,
                                           @NonNull TextView btnReset,
                                           @NonNull LinearLayout btnSelectLocation,
                                           @NonNull TextView nameTv, @NonNull ClearEditText searchTv,
                                           @NonNull RecyclerView stateList, @NonNull RecyclerView typeList) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.btnSelectLocation = btnSelectLocation;
        this.nameTv = nameTv;
        this.searchTv = searchTv;
        this.stateList = stateList;
        this.typeList = typeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrgCustomerFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrgCustomerFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches by hand afterwards, so the returned root is the
        // layout's own LinearLayout. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.org_customer_filter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrgCustomerFilterLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.btn_close;
            // findChildViewById searches the root's descendants, so the root's own id is never
            // matched here.
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // btn_confirm, name_tv and search_tv are taken from com.czt.saas.R while the others
            // use com.taldarex.wuye.R; moving an id between the two breaks the lookup.
            id = com.czt.saas.R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            TextView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.btn_select_location;
            LinearLayout btnSelectLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectLocation == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.search_tv;
            ClearEditText searchTv = ViewBindings.findChildViewById(rootView, id);
            if (searchTv == null) {
                break missingId;
            }

            // stateList and typeList are checked last. A layout missing both reports state_list,
            // because lookups stop at the first null.
            id = R.id.state_list;
            RecyclerView stateList = ViewBindings.findChildViewById(rootView, id);
            if (stateList == null) {
                break missingId;
            }

            id = R.id.type_list;
            RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
            if (typeList == null) {
                break missingId;
            }

            // All eight views were found non-null. The cast additionally requires the inflated
            // root to be a LinearLayout, otherwise a ClassCastException is thrown here.
            return new OrgCustomerFilterLayoutBinding((LinearLayout) rootView, btnClose, btnConfirm,
                    btnReset, btnSelectLocation, nameTv, searchTv, stateList, typeList);
        }
        // id still holds the lookup that broke out. For example, with name_tv absent, btn_close
        // through btn_select_location succeed and the message names the name_tv id from the other
        // R class.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
