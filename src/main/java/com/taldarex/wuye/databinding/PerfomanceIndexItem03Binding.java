/*
 * Binds the third performance index item layout: a LinearLayout root holding index name, lead
 * grade, self grade, time and weight text views and a RecyclerView. inflate loads the layout and
 * passes the root to bind. bind looks up the six children in a fixed order, building the binding
 * when every one is found and throwing with the first missing id otherwise. The ids and types
 * match PerfomanceIndexItem02Binding, but the layout read is perfomance_index_item03.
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

public final class PerfomanceIndexItem03Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView indexNameTv;

    @NonNull
    public final TextView leadGradeTv;

    /**
     * Located only by bind. Any adapter or layout manager for this list is attached by the code
     * that holds the binding.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView selfGradeTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView weightTv;

    private PerfomanceIndexItem03Binding(@NonNull LinearLayout rootView, @NonNull TextView indexNameTv,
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
    public static PerfomanceIndexItem03Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PerfomanceIndexItem03Binding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView keeps the layout root as the view passed to
        // bind. If attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.perfomance_index_item03, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PerfomanceIndexItem03Binding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.index_name_tv;
            // findChildViewById is generic, so a view of the wrong type under index_name_tv fails
            // with ClassCastException on this assignment rather than returning null.
            TextView indexNameTv = ViewBindings.findChildViewById(rootView, id);
            if (indexNameTv == null) {
                break missingId;
            }

            id = R.id.lead_grade_tv;
            TextView leadGradeTv = ViewBindings.findChildViewById(rootView, id);
            if (leadGradeTv == null) {
                break missingId;
            }

            // This id and time_tv are looked up through com.czt.saas.R; the remaining ids use
            // com.taldarex.wuye.R.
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

            // Reached only when all six views exist. The cast also requires the root to be a
            // LinearLayout.
            return new PerfomanceIndexItem03Binding((LinearLayout) rootView, indexNameTv, leadGradeTv,
                    mRecyclerView, selfGradeTv, timeTv, weightTv);
        }
        // id keeps the value of the lookup that broke out. For example, if self_grade_tv is
        // missing, the first three lookups succeed and the message gives self_grade_tv's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
