/*
 * Binds the second performance index item layout, a LinearLayout with index name, lead grade, self
 * grade, time and weight text views and a nested RecyclerView. inflate reads the layout and hands
 * its root to bind. bind checks the six children in declaration order and throws for the first one
 * absent. It checks the same ids and view types as PerfomanceIndexItem03Binding, so the two differ
 * only in which layout inflate reads.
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

import com.taldarex.wuye.R;

public final class PerfomanceIndexItem02Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView indexNameTv;

    /**
     * leadGradeTv and selfGradeTv are separate TextViews bound from lead_grade_tv and
     * self_grade_tv. Swapping those ids in the layout swaps which view each field holds, without
     * any error.
     */
    @NonNull
    public final TextView leadGradeTv;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView selfGradeTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView weightTv;

    private PerfomanceIndexItem02Binding(@NonNull LinearLayout rootView, @NonNull TextView indexNameTv,
                                         @NonNull TextView leadGradeTv, @NonNull RecyclerView mRecyclerView,
                                         @NonNull TextView selfGradeTv, @NonNull TextView timeTv,
                                         @NonNull TextView weightTv) {
        this.rootView = rootView;
        this.indexNameTv = indexNameTv;
        this.leadGradeTv = leadGradeTv;
        this.mRecyclerView = mRecyclerView;
        this.selfGradeTv = selfGradeTv;
        this.timeTv = timeTv;
        this.weightTv = weightTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PerfomanceIndexItem02Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PerfomanceIndexItem02Binding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root for bind to cast. The optional
        // addView then attaches it, and it throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.perfomance_index_item02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PerfomanceIndexItem02Binding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.index_name_tv;
            TextView indexNameTv = ViewBindings.findChildViewById(rootView, id);
            if (indexNameTv == null) {
                break missingId;
            }

            id = R.id.lead_grade_tv;
            TextView leadGradeTv = ViewBindings.findChildViewById(rootView, id);
            if (leadGradeTv == null) {
                break missingId;
            }

            // mRecyclerView and time_tv resolve through the other R class, while the remaining
            // four ids use this package's R.
            id = com.czt.saas.R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.self_grade_tv;
            TextView selfGradeTv = ViewBindings.findChildViewById(rootView, id);
            if (selfGradeTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.weight_tv;
            TextView weightTv = ViewBindings.findChildViewById(rootView, id);
            if (weightTv == null) {
                break missingId;
            }

            // Runs only after all six lookups return non-null. The cast requires the root to be a
            // LinearLayout.
            return new PerfomanceIndexItem02Binding((LinearLayout) rootView, indexNameTv, leadGradeTv,
                    mRecyclerView, selfGradeTv, timeTv, weightTv);
        }
        // Only a break reaches here, so id names the failed lookup. With lead_grade_tv and time_tv
        // both missing, the message names lead_grade_tv because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
