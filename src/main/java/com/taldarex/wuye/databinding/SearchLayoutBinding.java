/*
 * Wraps the search_layout view tree as typed references. inflate builds the tree from the layout
 * resource, adds it to a parent when asked, and hands the root to bind. bind looks up the search
 * field and the delete icon by id and throws as soon as either is absent. The root must be a
 * RelativeLayout, and it serves both as getRoot() and as rlSearchLayout.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class SearchLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivDeleteIcon;

    @NonNull
    public final RelativeLayout rlSearchLayout;

    private SearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivDeleteIcon, @NonNull RelativeLayout rlSearchLayout) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivDeleteIcon = ivDeleteIcon;
        this.rlSearchLayout = rlSearchLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets a non-null parent supply layout params for the root, while
        // adding it stays a separate step below.
        View root = inflater.inflate(R.layout.search_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = com.czt.saas.R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.iv_delete_icon;
            ImageView ivDeleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteIcon == null) {
                break missingId;
            }

            // No lookup is done for this field because it is the root itself, so rlSearchLayout
            // and getRoot() return the same object.
            RelativeLayout rlSearchLayout = (RelativeLayout) rootView;

            return new SearchLayoutBinding((RelativeLayout) rootView, etSearch, ivDeleteIcon,
                    rlSearchLayout);
        }
        // This line is reached only through a break, so id still holds the first id that was not
        // found. For example, it is the delete icon's id when etSearch was found but ivDeleteIcon
        // was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
