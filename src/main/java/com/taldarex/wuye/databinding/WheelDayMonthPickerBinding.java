/*
 * Binds the wheel_day_month_picker layout: a LinearLayout root with day, month and year wheels of
 * the app's own WheelView type and the timeCancel and timeOk text views. It matches the wheel date
 * picker binding except that no week wheel is required, and it uses the same R.id values, so one
 * set of ids serves both layouts. bind checks the five ids in order and names the first missing
 * one in the exception.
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

public final class WheelDayMonthPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView month;

    @NonNull
    public final TextView timeCancel;

    @NonNull
    public final TextView timeOk;

    @NonNull
    public final WheelView year;

    private WheelDayMonthPickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
            @NonNull WheelView month, @NonNull TextView timeCancel, @NonNull TextView timeOk,
            @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.month = month;
        this.timeCancel = timeCancel;
        this.timeOk = timeOk;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WheelDayMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WheelDayMonthPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false at inflation. When attachToParent is true the root is added
        // afterwards, and a null parent then throws.
        View root = inflater.inflate(R.layout.wheel_day_month_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WheelDayMonthPickerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Each failed lookup leaves id holding the missing view's id, which is all the code after
        // the block needs to build its message.
        missingId: {
            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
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

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // The constructor gets the root cast to LinearLayout. A root of another type throws
            // ClassCastException here, after all five lookups have succeeded.
            return new WheelDayMonthPickerBinding((LinearLayout) rootView, day, month, timeCancel, timeOk, year);
        }
        // Resolves the failing id to its resource name. If only year is missing, for example, the
        // message shows the year entry's name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
