/*
 * Binds the task_user_icon layout: a LinearLayout root with two required text views, tv_leader and
 * tv_mine. Either inflate path ends in bind, which finds both views under the root and passes them
 * with the root to the private constructor.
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

public final class TaskUserIconBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLeader;

    @NonNull
    public final TextView tvMine;

    private TaskUserIconBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeader, @NonNull TextView tvMine) {
        this.rootView = rootView;
        this.tvLeader = tvLeader;
        this.tvMine = tvMine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskUserIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskUserIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true the root is added afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.task_user_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskUserIconBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Lookups run tv_leader first. If both views are missing, the exception names tv_leader
        // and tv_mine is never searched for.
        missingId: {
            id = R.id.tv_leader;
            TextView tvLeader = ViewBindings.findChildViewById(rootView, id);
            if (tvLeader == null) {
                break missingId;
            }

            id = R.id.tv_mine;
            TextView tvMine = ViewBindings.findChildViewById(rootView, id);
            if (tvMine == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a wrong root type shows up as
            // ClassCastException only once both children are found.
            return new TaskUserIconBinding((LinearLayout) rootView, tvLeader, tvMine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
