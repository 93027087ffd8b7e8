/*
 * Wraps the detail screen layout so callers reach its add button, edit area, list and title bar
 * through typed fields instead of repeated id lookups. Callers either call inflate, which builds
 * the view tree from the layout resource and hands it to bind, or call bind on a tree they already
 * inflated. bind resolves every field once and the private constructor only stores them. If any of
 * the four views is absent, bind throws before an object exists, so a returned instance never
 * holds a null field.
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

public final class ActivityRenovationRectifyDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addBtn;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final CustomTitle mTitleLayout;

    private ActivityRenovationRectifyDetailLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addBtn, @NonNull LinearLayout editLayout,
            @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.editLayout = editLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTitleLayout = mTitleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRenovationRectifyDetailLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRenovationRectifyDetailLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that suit that container, while
        // false keeps the view detached so attaching happens only through the explicit addView
        // below; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_renovation_rectify_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRenovationRectifyDetailLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching below rootView, so breaking out of this block leaves
        // id holding the first view not found, in the order checked here.
        missingId: {
            id = com.czt.saas.R.id.add_btn;
            TextView addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.edit_layout;
            LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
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

            return new ActivityRenovationRectifyDetailLayoutBinding((LinearLayout) rootView, addBtn,
                    editLayout, mRecyclerView, mTitleLayout);
        }
        // getResourceName turns the int id into its readable package:type/name form for the
        // exception text; an id unknown to these resources would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
