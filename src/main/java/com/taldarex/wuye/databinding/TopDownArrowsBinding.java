/*
 * Binds the top_down_arrows layout, whose LinearLayout root holds one required image view. bind
 * looks up iv_top_down and then exposes the root twice, once through getRoot and once as
 * llTopDown. Both references therefore always point to the same view.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class TopDownArrowsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTopDown;

    /**
     * Not a separate child: bind stores the root here, so any change made through llTopDown
     * changes the root.
     */
    @NonNull
    public final LinearLayout llTopDown;

    private TopDownArrowsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopDown,
            @NonNull LinearLayout llTopDown) {
        this.rootView = rootView;
        this.ivTopDown = ivTopDown;
        this.llTopDown = llTopDown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopDownArrowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopDownArrowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching. A true attachToParent then adds the root to parent, which
        // must not be null.
        View root = inflater.inflate(R.layout.top_down_arrows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopDownArrowsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.iv_top_down;
            ImageView ivTopDown = ViewBindings.findChildViewById(rootView, id);
            if (ivTopDown == null) {
                break missingId;
            }

            // The root's own id is not searched for, because findChildViewById looks only below
            // the root. The cast instead requires the root to be a LinearLayout.
            LinearLayout llTopDown = (LinearLayout) rootView;

            return new TopDownArrowsBinding((LinearLayout) rootView, ivTopDown, llTopDown);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
