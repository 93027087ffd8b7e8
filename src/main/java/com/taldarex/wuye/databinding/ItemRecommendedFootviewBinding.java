/*
 * Binds an item_recommended_footview row: a circular image view from the de.hdodenhof
 * circleimageview library and two text views. inflate creates the tree and passes its root to
 * bind, which finds the three children in order. bind throws a NullPointerException naming the
 * first missing id. The root must be a LinearLayout.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRecommendedFootviewBinding implements ViewBinding {
    public final CircleImageView ivPhoto;
    private final LinearLayout rootView;
    public final TextView tvContent;
    public final TextView tvName;

    private ItemRecommendedFootviewBinding(LinearLayout rootView, CircleImageView ivPhoto, TextView tvContent, TextView tvName) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemRecommendedFootviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecommendedFootviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the row root is returned; if attachToParent is true it is then
        // added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.item_recommended_footview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRecommendedFootviewBinding bind(View rootView) {
        int id = R.id.ivPhoto;
        // The cast requires the view under ivPhoto to be a CircleImageView; any other type throws
        // ClassCastException, not the missing-view exception.
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.ivPhoto);
        if (circleImageView != null) {
            id = R.id.tvContent;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
            if (textView != null) {
                id = R.id.tvName;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                if (textView2 != null) {
                    return new ItemRecommendedFootviewBinding((LinearLayout) rootView, circleImageView, textView, textView2);
                }
            }
        }
        // Runs after any of the three lookups returns null, with id still set to the one that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
