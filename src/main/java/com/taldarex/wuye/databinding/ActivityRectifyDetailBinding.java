/*
 * Binds the activity_rectify_detail layout: a LinearLayout root holding a RecyclerView, a
 * CustomTitle and a FrameLayout. inflate builds the tree and passes the root to bind. bind looks
 * up the three children and returns them with the root in final fields, or throws a
 * NullPointerException naming the first id not found. The RecyclerView and title ids are read from
 * another package's R class, while title_linear_layout and the layout itself come from this
 * module's R.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityRectifyDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final CustomTitle mTitleLayout;

    /**
     * A FrameLayout despite the LinearLayout in its name; the view at title_linear_layout must be
     * a FrameLayout, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout titleLinearLayout;

    private ActivityRectifyDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout,
            @NonNull FrameLayout titleLinearLayout) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.mTitleLayout = mTitleLayout;
        this.titleLinearLayout = titleLinearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRectifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so neither layout params nor attaching are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRectifyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root for bind; parent, if given,
        // still supplies layout params.
        View root = inflater.inflate(R.layout.activity_rectify_detail, parent, false);
        // attachToParent true with a null parent fails here, because addView is called on parent
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRectifyDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, in the order recycler view, title, frame, so a break
            // leaves it at the first missing view.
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

            id = R.id.title_linear_layout;
            FrameLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLinearLayout == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass, so a root of the wrong class surfaces
            // as ClassCastException here.
            return new ActivityRectifyDetailBinding((LinearLayout) rootView, mRecyclerView,
                    mTitleLayout, titleLinearLayout);
        }
        // getResourceName renders the id as package:id/name, which becomes the tail of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
