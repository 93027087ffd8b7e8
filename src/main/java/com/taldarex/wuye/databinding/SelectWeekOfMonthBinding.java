/*
 * Holds typed references to the select_week_of_month tree: three WheelView fields (year, month,
 * week) and two TextView fields, timeCancel and timeOk. inflate builds the tree and passes the
 * root to bind, which resolves each child by id in a fixed order. bind throws with the name of the
 * first child it cannot find. Callers reach the wheels and text views through the returned object,
 * which keeps no other state.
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
import com.taldarex.wuye.V2.query.wheelview.WheelView;

public final class SelectWeekOfMonthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView monthWheel;

    @NonNull
    public final TextView timeCancel;

    @NonNull
    public final TextView timeOk;

    @NonNull
    public final WheelView weekWheel;

    @NonNull
    public final WheelView yearWheel;

    /**
     * The constructor is private, so only bind creates instances, and only after every lookup has
     * succeeded. As a result, no field is ever null.
     */
    private SelectWeekOfMonthBinding(@NonNull LinearLayout rootView,
            @NonNull WheelView monthWheel, @NonNull TextView timeCancel, @NonNull TextView timeOk,
            @NonNull WheelView weekWheel, @NonNull WheelView yearWheel) {
        this.rootView = rootView;
        this.monthWheel = monthWheel;
        this.timeCancel = timeCancel;
        this.timeOk = timeOk;
        this.weekWheel = weekWheel;
        this.yearWheel = yearWheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectWeekOfMonthBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectWeekOfMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_week_of_month, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectWeekOfMonthBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // The five lookups run in the order monthWheel, timeCancel, timeOk, weekWheel, yearWheel.
        // If timeOk and yearWheel are both absent, the exception names timeOk, because the block
        // exits at the first miss.
        missingId: {
            id = R.id.monthWheel;
            WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
            if (monthWheel == null) {
                break missingId;
            }

            id = R.id.timeCancel;
            TextView timeCancel = ViewBindings.findChildViewById(rootView, id);
            if (timeCancel == null) {
                break missingId;
            }

            id = R.id.timeOk;
            TextView timeOk = ViewBindings.findChildViewById(rootView, id);
            if (timeOk == null) {
                break missingId;
            }

            id = R.id.weekWheel;
            WheelView weekWheel = ViewBindings.findChildViewById(rootView, id);
            if (weekWheel == null) {
                break missingId;
            }

            id = R.id.yearWheel;
            WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
            if (yearWheel == null) {
                break missingId;
            }

            // The root is cast without any check, so a root that is not a LinearLayout throws a
            // ClassCastException.
            return new SelectWeekOfMonthBinding((LinearLayout) rootView, monthWheel, timeCancel,
                    timeOk, weekWheel, yearWheel);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
