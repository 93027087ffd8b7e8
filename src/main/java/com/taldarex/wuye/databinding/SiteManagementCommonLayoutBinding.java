/*
 * Binds the site_management_common_layout tree, whose CardView root holds seven TextViews and a
 * RecyclerView. inflate loads the layout detached, adds it to a parent when asked, and passes the
 * root to bind. bind resolves the eight children by id in field order, stopping at the first one
 * that is absent and throwing a NullPointerException that names it. On success, the private
 * constructor stores each reference once in a final field. The object keeps no state beyond these
 * references, so callers fill the views through the public fields.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class SiteManagementCommonLayoutBinding implements ViewBinding {
    /**
     * The root is held as a CardView, and getRoot() returns that type, so callers can use CardView
     * methods without a cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView alarmDtTv;

    @NonNull
    public final TextView alarmPersonTv;

    @NonNull
    public final TextView degreeTv;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final TextView eventNameTv;

    @NonNull
    public final TextView eventStateTv;

    /**
     * picList is only resolved by bind; nothing here sets an adapter or any other property on it.
     */
    @NonNull
    public final RecyclerView picList;

    /**
     * The constructor is private and is called only from bind once all eight lookups succeed, so
     * none of the fields is null.
     */
    private SiteManagementCommonLayoutBinding(@NonNull CardView rootView,
            @NonNull TextView addressTv, @NonNull TextView alarmDtTv,
            @NonNull TextView alarmPersonTv, @NonNull TextView degreeTv,
            @NonNull TextView descriptionTv, @NonNull TextView eventNameTv,
            @NonNull TextView eventStateTv, @NonNull RecyclerView picList) {
        this.rootView = rootView;
        this.addressTv = addressTv;
        this.alarmDtTv = alarmDtTv;
        this.alarmPersonTv = alarmPersonTv;
        this.degreeTv = degreeTv;
        this.descriptionTv = descriptionTv;
        this.eventNameTv = eventNameTv;
        this.eventStateTv = eventStateTv;
        this.picList = picList;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SiteManagementCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes no parent, so the root is inflated without parent layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SiteManagementCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means inflation never attaches the root; the step below does that only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.site_management_common_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SiteManagementCommonLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // The eight lookups run in field order and exit at the first miss. For example, if
        // description_tv and pic_list are both absent, the message names description_tv, the fifth
        // lookup, and pic_list is never searched.
        missingId: {
            id = com.czt.saas.R.id.address_tv;
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.alarmDt_tv;
            TextView alarmDtTv = ViewBindings.findChildViewById(rootView, id);
            if (alarmDtTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.alarmPerson_tv;
            TextView alarmPersonTv = ViewBindings.findChildViewById(rootView, id);
            if (alarmPersonTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.degree_tv;
            TextView degreeTv = ViewBindings.findChildViewById(rootView, id);
            if (degreeTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.description_tv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.eventName_tv;
            TextView eventNameTv = ViewBindings.findChildViewById(rootView, id);
            if (eventNameTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.event_state_tv;
            TextView eventStateTv = ViewBindings.findChildViewById(rootView, id);
            if (eventStateTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.pic_list;
            RecyclerView picList = ViewBindings.findChildViewById(rootView, id);
            if (picList == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the inflated root is not a CardView.
            return new SiteManagementCommonLayoutBinding((CardView) rootView, addressTv, alarmDtTv,
                    alarmPersonTv, degreeTv, descriptionTv, eventNameTv, eventStateTv, picList);
        }
        // getResourceName turns the id left over from the failed lookup into its full resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
