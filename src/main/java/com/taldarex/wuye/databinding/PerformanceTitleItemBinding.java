/*
 * Binds the performance title item, a LinearLayout holding an image and a title text view. inflate
 * reads the layout and hands the root to bind. bind finds both children in order and throws naming
 * whichever is missing first.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class PerformanceTitleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView titleTv;

    /**
     * Stores the views bind found. It is private, so a binding is only created after both lookups
     * have passed.
     */
    private PerformanceTitleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
                                        @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.img = img;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PerformanceTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PerformanceTitleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is what bind receives. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.performance_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PerformanceTitleItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // title_tv resolves through com.czt.saas.R, while img uses com.taldarex.wuye.R.
            id = com.czt.saas.R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Both children exist here. The root must still be a LinearLayout for this cast to
            // succeed.
            return new PerformanceTitleItemBinding((LinearLayout) rootView, img, titleTv);
        }
        // id holds the failed lookup: if img is missing the message names img, and title_tv is
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
