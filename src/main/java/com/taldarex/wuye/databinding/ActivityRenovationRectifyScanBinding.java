/*
 * Binds the scan screen layout, exposing its frame container and title bar. inflate creates the
 * view tree and passes it to bind. bind requires both views to exist below the root before it
 * builds the object. If either is missing, bind throws a NullPointerException naming that id
 * instead of returning.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityRenovationRectifyScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final CustomTitle mTitleLayout;

    private ActivityRenovationRectifyScanBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull CustomTitle mTitleLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.mTitleLayout = mTitleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRenovationRectifyScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRenovationRectifyScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching waits for the addView call below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_renovation_rectify_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRenovationRectifyScanBinding bind(@NonNull View rootView) {
        int id;
        // The frame is checked before the title, so if both are missing the message names the
        // frame id, because that lookup breaks first.
        missingId: {
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.mTitle_layout;
            CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind fails with ClassCastException on a view of
            // any other type.
            return new ActivityRenovationRectifyScanBinding((LinearLayout) rootView, frameLayout,
                    mTitleLayout);
        }
        // The message carries the resource name rather than the raw int, so a failed bind shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
