/*
 * Binds the activity_renovation_acceptance_edit layout to typed references for its views. Both
 * inflate overloads create the view tree and pass its root to bind. bind looks up seven views by
 * id in a fixed order and passes them, with the root, to the private constructor. If any lookup
 * returns null, bind stops there and throws a NullPointerException naming that id, so a binding
 * object exists only when every view was found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.NotScrollViewPager;

public final class ActivityRenovationAcceptanceEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final FrameLayout btnNext;

    @NonNull
    public final FrameLayout btnPrevious;

    @NonNull
    public final NotScrollViewPager cardView;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final CustomTitle mTitleLayout;

    @NonNull
    public final RecyclerView picListView;

    /**
     * Private, so bind is the only way to build an instance, after each view has been checked
     * non-null.
     */
    private ActivityRenovationAcceptanceEditBinding(@NonNull LinearLayout rootView,
        @NonNull Button btnConfirm, @NonNull FrameLayout btnNext,
        @NonNull FrameLayout btnPrevious, @NonNull NotScrollViewPager cardView,
        @NonNull TextView descriptionTv, @NonNull CustomTitle mTitleLayout,
        @NonNull RecyclerView picListView) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.cardView = cardView;
        this.descriptionTv = descriptionTv;
        this.mTitleLayout = mTitleLayout;
        this.picListView = picListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRenovationAcceptanceEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRenovationAcceptanceEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here because inflate with attach true would return the parent
        // instead of the layout root that bind expects; parent is still passed so the root's
        // layout params can be made from it.
        View root = inflater.inflate(R.layout.activity_renovation_acceptance_edit, parent, false);
        if (attachToParent) {
            // Attaching by hand; a null parent with attachToParent true makes this call throw.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRenovationAcceptanceEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores its id before the lookup, so a break leaves id set to the missing view;
        // if btn_next and card_view were both absent, the block exits at btn_next and only that
        // name is reported.
        missingId: {
            id = com.czt.saas.R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.btn_next;
            FrameLayout btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.btn_previous;
            FrameLayout btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.card_view;
            NotScrollViewPager cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.description_tv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.mTitle_layout;
            CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.pic_list_view;
            RecyclerView picListView = ViewBindings.findChildViewById(rootView, id);
            if (picListView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityRenovationAcceptanceEditBinding((LinearLayout) rootView, btnConfirm,
                btnNext, btnPrevious, cardView, descriptionTv, mTitleLayout, picListView);
        }
        // Reached only through a break; the numeric id becomes its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
