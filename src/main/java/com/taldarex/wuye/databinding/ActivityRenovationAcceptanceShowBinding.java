/*
 * Binds the activity_renovation_acceptance_show layout to typed references for a text view, a
 * title widget and two RecyclerViews. Callers inflate through either overload, and both end in
 * bind. bind resolves the four ids in order and builds the binding only when all resolve;
 * otherwise it throws a NullPointerException with the resource name of the first id not found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityRenovationAcceptanceShowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descriptionTv;

    /**
     * One of two RecyclerViews in this binding; the other is picListView, and the two are found
     * under different ids.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final CustomTitle mTitleLayout;

    @NonNull
    public final RecyclerView picListView;

    /**
     * Private; bind is the only caller, so no field is ever null.
     */
    private ActivityRenovationAcceptanceShowBinding(@NonNull LinearLayout rootView,
        @NonNull TextView descriptionTv, @NonNull RecyclerView mRecyclerView,
        @NonNull CustomTitle mTitleLayout, @NonNull RecyclerView picListView) {
        this.rootView = rootView;
        this.descriptionTv = descriptionTv;
        this.mRecyclerView = mRecyclerView;
        this.mTitleLayout = mTitleLayout;
        this.picListView = picListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRenovationAcceptanceShowBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRenovationAcceptanceShowBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with attach false returns the root of the layout itself, which is what bind must
        // receive; parent only lends layout params.
        View root = inflater.inflate(R.layout.activity_renovation_acceptance_show, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRenovationAcceptanceShowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is assigned before each lookup so that, on a break, it names the view that was
        // missing.
        missingId: {
            id = com.czt.saas.R.id.description_tv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.mTitle_layout;
            CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.pic_list_view;
            RecyclerView picListView = ViewBindings.findChildViewById(rootView, id);
            if (picListView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityRenovationAcceptanceShowBinding((LinearLayout) rootView,
                descriptionTv, mRecyclerView, mTitleLayout, picListView);
        }
        // Only reached by a break; the message carries the id's resource name, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
