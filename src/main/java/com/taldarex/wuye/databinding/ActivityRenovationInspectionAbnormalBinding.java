/*
 * Binds the activity_renovation_inspection_abnormal layout to typed references for its root, a
 * title widget, a RecyclerView and six text views. inflate builds the tree and calls bind, which
 * first takes the root itself as activityNewInspectionAbnormal and then resolves the remaining
 * eight ids in order. The first id that is not found ends the lookups, and bind throws a
 * NullPointerException with that id's resource name. The private constructor runs only when all
 * are found.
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

public final class ActivityRenovationInspectionAbnormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind assigns the root to both fields, so this field and getRoot
     * return one view.
     */
    @NonNull
    public final LinearLayout activityNewInspectionAbnormal;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final CustomTitle mTitleLayout;

    @NonNull
    public final TextView newInspectionAbnormalType;

    @NonNull
    public final TextView planendtimeTv;

    @NonNull
    public final TextView planstarttimeTv;

    @NonNull
    public final TextView pointPositionTv;

    @NonNull
    public final TextView projectNameTv;

    @NonNull
    public final TextView regionNameTv;

    /**
     * Receives the root twice, once as rootView and once as activityNewInspectionAbnormal.
     */
    private ActivityRenovationInspectionAbnormalBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout activityNewInspectionAbnormal,
        @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout,
        @NonNull TextView newInspectionAbnormalType, @NonNull TextView planendtimeTv,
        @NonNull TextView planstarttimeTv, @NonNull TextView pointPositionTv,
        @NonNull TextView projectNameTv, @NonNull TextView regionNameTv) {
        this.rootView = rootView;
        this.activityNewInspectionAbnormal = activityNewInspectionAbnormal;
        this.mRecyclerView = mRecyclerView;
        this.mTitleLayout = mTitleLayout;
        this.newInspectionAbnormalType = newInspectionAbnormalType;
        this.planendtimeTv = planendtimeTv;
        this.planstarttimeTv = planstarttimeTv;
        this.pointPositionTv = pointPositionTv;
        this.projectNameTv = projectNameTv;
        this.regionNameTv = regionNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRenovationInspectionAbnormalBinding inflate(
        @NonNull LayoutInflater inflater) {
        // No parent, so the root is left unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRenovationInspectionAbnormalBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the call returns the layout root for bind; the parent, when
        // present, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_renovation_inspection_abnormal, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRenovationInspectionAbnormalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root is the view this field stands for, so it is cast rather than looked up and
            // can never trigger the missing-view path; a root that is not a LinearLayout fails
            // here with ClassCastException before any lookup.
            LinearLayout activityNewInspectionAbnormal = (LinearLayout) rootView;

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

            // This id alone is read from the app's own R class instead of com.czt.saas.R; it must
            // match the id used in the inflated layout.
            id = R.id.new_inspection_abnormal_type;
            TextView newInspectionAbnormalType = ViewBindings.findChildViewById(rootView, id);
            if (newInspectionAbnormalType == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.planendtime_tv;
            TextView planendtimeTv = ViewBindings.findChildViewById(rootView, id);
            if (planendtimeTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.planstarttime_tv;
            TextView planstarttimeTv = ViewBindings.findChildViewById(rootView, id);
            if (planstarttimeTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.point_position_tv;
            TextView pointPositionTv = ViewBindings.findChildViewById(rootView, id);
            if (pointPositionTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.project_name_tv;
            TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
            if (projectNameTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.region_name_tv;
            TextView regionNameTv = ViewBindings.findChildViewById(rootView, id);
            if (regionNameTv == null) {
                break missingId;
            }

            return new ActivityRenovationInspectionAbnormalBinding((LinearLayout) rootView,
                activityNewInspectionAbnormal, mRecyclerView, mTitleLayout, newInspectionAbnormalType,
                planendtimeTv, planstarttimeTv, pointPositionTv, projectNameTv, regionNameTv);
        }
        // Reached only after a break, with id naming the first view not found; for example, if
        // planendtime_tv is absent, the four text views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
