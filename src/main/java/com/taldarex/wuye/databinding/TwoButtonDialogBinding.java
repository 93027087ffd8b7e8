/*
 * Binds the two_button_dialog layout: a LinearLayout root, exposed also as cancelFrame, and one
 * required text view named cancelFollow. inflate creates the tree, and bind checks for the text
 * view before building the binding. If the text view is absent, bind throws with its resource
 * name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class TwoButtonDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelFollow;

    /**
     * Holds the root itself rather than a child, so cancelFrame and getRoot return the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout cancelFrame;

    private TwoButtonDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelFollow,
            @NonNull LinearLayout cancelFrame) {
        this.rootView = rootView;
        this.cancelFollow = cancelFollow;
        this.cancelFrame = cancelFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters here. The attach step below runs only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.two_button_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoButtonDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.cancel_follow;
            TextView cancelFollow = ViewBindings.findChildViewById(rootView, id);
            if (cancelFollow == null) {
                break missingId;
            }

            // Taken by cast rather than lookup, since the child search skips the root. A root of
            // another type fails here with ClassCastException.
            LinearLayout cancelFrame = (LinearLayout) rootView;

            return new TwoButtonDialogBinding((LinearLayout) rootView, cancelFollow, cancelFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
