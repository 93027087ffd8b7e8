/*
 * Binds item_common_filter_layout, whose root is a single TextView exposed both as the root and as
 * checkedTextView. inflate inflates the layout detached, attaches it only on request and passes
 * the root to bind, which needs no child lookup.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.wuye.R;

public final class ItemCommonFilterLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView checkedTextView;

    private ItemCommonFilterLayoutBinding(@NonNull TextView rootView,
            @NonNull TextView checkedTextView) {
        this.rootView = rootView;
        this.checkedTextView = checkedTextView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_common_filter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonFilterLayoutBinding bind(@NonNull View rootView) {
        // With no children to find, the only checks are this null test and the cast. A non-null
        // root that is not a TextView throws ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the same object as the root, so writes through either field affect one view.
        TextView checkedTextView = (TextView) rootView;

        return new ItemCommonFilterLayoutBinding((TextView) rootView, checkedTextView);
    }
}
