/*
 * View binding for the activity_acceptance_create layout. inflate builds the view tree and passes
 * it to bind. bind looks up each required child by id and throws a NullPointerException naming the
 * first one missing; otherwise it returns an object holding the LinearLayout root and eight child
 * views as final fields. Callers get the root from getRoot and the children from the public fields
 * instead of calling findViewById.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.node.R;

/**
 * 验收
 */
public final class ActivityAcceptanceCreateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TextView houseNameTv;

    /**
     * Bound by the mTitle_layout id as the base module's CustomTitle type.
     */
    @NonNull
    public final CustomTitle mTitleLayout;

    @NonNull
    public final TextView processNameTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView stepTv;

    @NonNull
    public final TextView titleTv;

    /**
     * The constructor is private, so instances come only from bind after every view has been
     * found, and no field is null.
     */
    private ActivityAcceptanceCreateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
                                            @NonNull TextView btnSubmit, @NonNull TextView houseNameTv,
                                            @NonNull CustomTitle mTitleLayout, @NonNull TextView processNameTv,
                                            @NonNull RecyclerView recyclerView, @NonNull TextView stepTv,
                                            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.btnSubmit = btnSubmit;
        this.houseNameTv = houseNameTv;
        this.mTitleLayout = mTitleLayout;
        this.processNameTv = processNameTv;
        this.recyclerView = recyclerView;
        this.stepTv = stepTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAcceptanceCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes of the root element are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcceptanceCreateBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is not attached here, so it only supplies layout params; the view is added
        // afterwards. With attachToParent true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_acceptance_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAcceptanceCreateBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // Each lookup stores its id before the null check, so after a break id holds the first
        // missing view in lookup order.
        missingId: {
            id = R.id.btn_save;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.house_name_tv;
            TextView houseNameTv = ViewBindings.findChildViewById(rootView, id);
            if (houseNameTv == null) {
                break missingId;
            }

            id = R.id.mTitle_layout;
            CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }

            id = R.id.process_name_tv;
            TextView processNameTv = ViewBindings.findChildViewById(rootView, id);
            if (processNameTv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.step_tv;
            TextView stepTv = ViewBindings.findChildViewById(rootView, id);
            if (stepTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a root of another type throws
            // ClassCastException.
            return new ActivityAcceptanceCreateBinding((LinearLayout) rootView, btnSave, btnSubmit,
                    houseNameTv, mTitleLayout, processNameTv, recyclerView, stepTv, titleTv);
        }
        // getResourceName returns the package:type/entry form, for example a name ending in
        // id/btn_submit when btn_submit is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
