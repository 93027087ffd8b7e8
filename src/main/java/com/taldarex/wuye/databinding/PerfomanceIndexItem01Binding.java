/*
 * Binds the first performance index item layout: an index name, a time and a weight text view plus
 * a nested RecyclerView under a LinearLayout root. inflate loads the layout and passes its root to
 * bind. bind looks up the four children in order, constructs the binding when all are present, and
 * otherwise throws naming the first id not found.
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

public final class PerfomanceIndexItem01Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView indexNameTv;

    /**
     * mRecyclerView is only located by bind. Any adapter for this nested list is set by the
     * caller.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView weightTv;

    private PerfomanceIndexItem01Binding(@NonNull LinearLayout rootView, @NonNull TextView indexNameTv,
                                         @NonNull RecyclerView mRecyclerView, @NonNull TextView timeTv,
                                         @NonNull TextView weightTv) {
        this.rootView = rootView;
        this.indexNameTv = indexNameTv;
        this.mRecyclerView = mRecyclerView;
        this.timeTv = timeTv;
        this.weightTv = weightTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PerfomanceIndexItem01Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached and inflated without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PerfomanceIndexItem01Binding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and attached afterwards only when asked, so the binding
        // always wraps the layout root. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.perfomance_index_item01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PerfomanceIndexItem01Binding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.index_name_tv;
            TextView indexNameTv = ViewBindings.findChildViewById(rootView, id);
            if (indexNameTv == null) {
                break missingId;
            }

            // mRecyclerView and time_tv are taken from com.czt.saas.R, the other ids from
            // com.taldarex.wuye.R.
            id = com.czt.saas.R.id.mRecyclerView;
            // Its id comes from the other R class. If the layout's RecyclerView uses an id of the
            // same name from this package's R instead, this lookup returns null.
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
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

            // The four lookups all succeeded; the cast still fails if the root passed to bind is
            // not a LinearLayout.
            return new PerfomanceIndexItem01Binding((LinearLayout) rootView, indexNameTv, mRecyclerView,
                    timeTv, weightTv);
        }
        // id is the last value assigned before the break. If only weight_tv is missing, the first
        // three lookups pass and the exception names weight_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
