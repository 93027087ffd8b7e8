/*
 * View binding for activity_allocation_bill with a LinearLayout root. bind finds a FrameLayout, a
 * RecyclerView, a SwipeRefreshLayout and an included search filter view. It wraps the included
 * view in its own NodeSearchFilterLayoutBinding by calling that class's bind on it. If a required
 * view is absent, bind throws a NullPointerException naming it.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ActivityAllocationBillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout linearLayout;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Nested binding for the included layout; its children are reached through this object's
     * fields, not through the root.
     */
    @NonNull
    public final NodeSearchFilterLayoutBinding searchFilterLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivityAllocationBillBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout linearLayout,
                                          @NonNull RecyclerView mRecyclerView,
                                          @NonNull NodeSearchFilterLayoutBinding searchFilterLayout,
                                          @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.mRecyclerView = mRecyclerView;
        this.searchFilterLayout = searchFilterLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllocationBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllocationBillBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, but the view is added only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_allocation_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllocationBillBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // The lookups run in a fixed order, and id always holds the one being checked, so the
        // error names the first view missing.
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

            id = R.id.search_filter_layout;
            View searchFilterLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterLayout == null) {
                break missingId;
            }
            // The included view's own bind runs here, before swipeRefreshLayout is looked up.
            NodeSearchFilterLayoutBinding binding_searchFilterLayout = NodeSearchFilterLayoutBinding.bind(searchFilterLayout);

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of any other type throws ClassCastException
            // here.
            return new ActivityAllocationBillBinding((LinearLayout) rootView, linearLayout, mRecyclerView,
                    binding_searchFilterLayout, swipeRefreshLayout);
        }
        // The resource name of the missing id becomes the text of the NullPointerException thrown
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
