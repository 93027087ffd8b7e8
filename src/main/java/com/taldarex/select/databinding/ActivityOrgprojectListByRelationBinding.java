/*
 * Binds the activity_orgproject_list_by_relation layout: a LinearLayout root holding a
 * FrameLayout, a RecyclerView and a CustomTitle. bind looks the three required ids up in order and
 * builds the binding only if all are present; otherwise it throws with the missing view's resource
 * name. inflate creates the layout and feeds its root to bind.
 */
package com.taldarex.select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.select.R;

public final
class ActivityOrgprojectListByRelationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a FrameLayout, matching the view found under the linearLayout id.
     */
    @NonNull
    public final FrameLayout linearLayout;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final CustomTitle mTitleLayout;

    private ActivityOrgprojectListByRelationBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout linearLayout, @NonNull RecyclerView mRecyclerView,
            @NonNull CustomTitle mTitleLayout) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTitleLayout = mTitleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrgprojectListByRelationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrgprojectListByRelationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that inflate returns the layout root; adding it to the
        // parent happens afterwards.
        View root = inflater.inflate(R.layout.activity_orgproject_list_by_relation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrgprojectListByRelationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every lookup, so a break leaves it holding the first missing view's
        // id. For example, a layout without mTitle_layout passes the first two checks and reports
        // that id.
        missingId: {
            id = R.id.linearLayout;
            FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mTitle_layout;
            CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new ActivityOrgprojectListByRelationBinding((LinearLayout) rootView, linearLayout,
                    mRecyclerView, mTitleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
