/*
 * Binds the activity_renovation_acceptance_scan layout to its title widget and its RecyclerView.
 * inflate creates the tree and calls bind, which looks up mRecyclerView and then mTitle_layout.
 * bind returns a binding only if both are found, and otherwise throws a NullPointerException that
 * names the first missing id.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityRenovationAcceptanceScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final CustomTitle mTitleLayout;

    /**
     * Only bind calls this, once both views are known to be non-null.
     */
    private ActivityRenovationAcceptanceScanBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.mTitleLayout = mTitleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRenovationAcceptanceScanBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRenovationAcceptanceScanBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout root, which bind needs; attaching,
        // when asked, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_renovation_acceptance_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRenovationAcceptanceScanBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With mRecyclerView missing, the block breaks with id still set to mRecyclerView, so
        // mTitle_layout is never checked and the message names mRecyclerView.
        missingId: {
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

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityRenovationAcceptanceScanBinding((LinearLayout) rootView,
                mRecyclerView, mTitleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
