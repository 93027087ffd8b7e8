/*
 * Binds the activity_renovation_inspection_detail layout to typed references for ten of its views:
 * two LinearLayouts, a RecyclerView, a title widget and six text views. Both inflate overloads end
 * in bind, which resolves the ten ids in a fixed order. It either passes every view, with the
 * root, to the private constructor or throws a NullPointerException naming the first id it could
 * not find. Two ids, ll_executor_layout and tv_normal_inspection_detail_executor, come from the
 * app's own R class; the rest come from com.czt.saas.R.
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

public final class ActivityRenovationInspectionDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llExecutorLayout;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final CustomTitle mTitleLayout;

    @NonNull
    public final LinearLayout personLayout;

    @NonNull
    public final TextView personNameTv;

    @NonNull
    public final TextView pointNumberTv;

    @NonNull
    public final TextView projectNameTv;

    @NonNull
    public final TextView regionNameTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView tvNormalInspectionDetailExecutor;

    /**
     * Private; bind calls it only after all ten lookups succeed.
     */
    private ActivityRenovationInspectionDetailBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout llExecutorLayout, @NonNull RecyclerView mRecyclerView,
        @NonNull CustomTitle mTitleLayout, @NonNull LinearLayout personLayout,
        @NonNull TextView personNameTv, @NonNull TextView pointNumberTv,
        @NonNull TextView projectNameTv, @NonNull TextView regionNameTv, @NonNull TextView timeTv,
        @NonNull TextView tvNormalInspectionDetailExecutor) {
        this.rootView = rootView;
        this.llExecutorLayout = llExecutorLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTitleLayout = mTitleLayout;
        this.personLayout = personLayout;
        this.personNameTv = personNameTv;
        this.pointNumberTv = pointNumberTv;
        this.projectNameTv = projectNameTv;
        this.regionNameTv = regionNameTv;
        this.timeTv = timeTv;
        this.tvNormalInspectionDetailExecutor = tvNormalInspectionDetailExecutor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRenovationInspectionDetailBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRenovationInspectionDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value at the layout root, which bind requires; a given parent is
        // used only for the root's layout params.
        View root = inflater.inflate(R.layout.activity_renovation_inspection_detail, parent, false);
        if (attachToParent) {
            // Throws when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRenovationInspectionDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so after a break it still holds the id that came back
        // null; with ll_executor_layout missing, for instance, the message names it and none of
        // the other nine ids is checked.
        missingId: {
            id = R.id.ll_executor_layout;
            LinearLayout llExecutorLayout = ViewBindings.findChildViewById(rootView, id);
            if (llExecutorLayout == null) {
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

            id = com.czt.saas.R.id.person_layout;
            LinearLayout personLayout = ViewBindings.findChildViewById(rootView, id);
            if (personLayout == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.person_name_tv;
            TextView personNameTv = ViewBindings.findChildViewById(rootView, id);
            if (personNameTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.point_number_tv;
            TextView pointNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (pointNumberTv == null) {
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

            id = com.czt.saas.R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            // Like ll_executor_layout, this id comes from the app's R class, and its value must
            // equal the id the inflated layout assigns for the lookup to succeed.
            id = R.id.tv_normal_inspection_detail_executor;
            TextView tvNormalInspectionDetailExecutor = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalInspectionDetailExecutor == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityRenovationInspectionDetailBinding((LinearLayout) rootView,
                llExecutorLayout, mRecyclerView, mTitleLayout, personLayout, personNameTv,
                pointNumberTv, projectNameTv, regionNameTv, timeTv, tvNormalInspectionDetailExecutor);
        }
        // getResourceName converts the numeric id to its name so the exception text says which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
