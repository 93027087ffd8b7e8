/*
 * Binds an item_querystatistics_layout row whose root LinearLayout also serves as the bgLayout
 * field, together with an icon image and a name text. inflate passes the new root to bind, which
 * looks up the two children and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemQuerystatisticsLayoutBinding implements ViewBinding {
    /**
     * Same object as the root view: bind passes the cast root for both rootView and bgLayout, so
     * changes made through this field affect what getRoot returns.
     */
    public final LinearLayout bgLayout;
    public final ImageView iconImg;
    public final TextView nameTv;
    private final LinearLayout rootView;

    private ItemQuerystatisticsLayoutBinding(LinearLayout rootView, LinearLayout bgLayout, ImageView iconImg, TextView nameTv) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.iconImg = iconImg;
        this.nameTv = nameTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemQuerystatisticsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemQuerystatisticsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_querystatistics_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemQuerystatisticsLayoutBinding bind(View rootView) {
        // The root is cast up front because it is itself the bgLayout; a root of another type
        // fails here with ClassCastException before any lookup.
        LinearLayout linearLayout = (LinearLayout) rootView;
        int id = com.czt.saas.R.id.icon_img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.icon_img);
        if (imageView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.name_tv);
            if (textView != null) {
                return new ItemQuerystatisticsLayoutBinding(linearLayout, linearLayout, imageView, textView);
            }
            // id is switched to name_tv only after that lookup fails, which gives the same message
            // as setting it beforehand.
            id = com.czt.saas.R.id.name_tv;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
