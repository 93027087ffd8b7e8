/*
 * View binding for activity_acceptance_detail. inflate creates the tree, and bind finds seven
 * required children by id under the LinearLayout root and keeps them as final fields. If any child
 * is missing, bind throws a NullPointerException naming the first one it could not find. Two
 * RecyclerViews are bound, recyclerView and stepStateList, together with the btnAdd text view and
 * the btnAddLayout LinearLayout.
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

public final class ActivityAcceptanceDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAdd;

    /**
     * Looked up by its own id, separately from btnAdd, so both ids must be present for bind to
     * succeed.
     */
    @NonNull
    public final LinearLayout btnAddLayout;

    @NonNull
    public final TextView houseNameTv;

    @NonNull
    public final CustomTitle mTitleLayout;

    @NonNull
    public final TextView processNameTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView stepStateList;

    /**
     * Only bind calls this constructor, once every lookup has returned a view.
     */
    private ActivityAcceptanceDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
                                            @NonNull LinearLayout btnAddLayout, @NonNull TextView houseNameTv,
                                            @NonNull CustomTitle mTitleLayout, @NonNull TextView processNameTv,
                                            @NonNull RecyclerView recyclerView, @NonNull RecyclerView stepStateList) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnAddLayout = btnAddLayout;
        this.houseNameTv = houseNameTv;
        this.mTitleLayout = mTitleLayout;
        this.processNameTv = processNameTv;
        this.recyclerView = recyclerView;
        this.stepStateList = stepStateList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAcceptanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcceptanceDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view to the parent only when asked; a null
        // parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.activity_acceptance_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAcceptanceDetailBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // id is assigned before every lookup, so when the block is left early it holds the id of
        // the view that was not found.
        missingId: {
            id = R.id.btn_add;
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_add_layout;
            LinearLayout btnAddLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnAddLayout == null) {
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

            id = R.id.step_state_list;
            RecyclerView stepStateList = ViewBindings.findChildViewById(rootView, id);
            if (stepStateList == null) {
                break missingId;
            }

            // Reaching this line means all seven lookups succeeded. The cast requires the root to
            // be a LinearLayout.
            return new ActivityAcceptanceDetailBinding((LinearLayout) rootView, btnAdd, btnAddLayout,
                    houseNameTv, mTitleLayout, processNameTv, recyclerView, stepStateList);
        }
        // Converts the numeric id into its resource name so that the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
