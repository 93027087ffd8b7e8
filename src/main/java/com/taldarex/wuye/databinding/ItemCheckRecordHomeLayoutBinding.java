/*
 * Binds the item_check_record_home_layout card, a ShadowLayout whose children are a start-button
 * TextView and plan name, check type name, code and date text views. The inflate overloads inflate
 * the layout detached, add it to the parent only on request and pass the root to bind. bind finds
 * the five children in field order. If all five are present, it builds an instance through the
 * private constructor; the first miss ends in a NullPointerException naming that id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;

public final class ItemCheckRecordHomeLayoutBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final TextView btnStart;

    @NonNull
    public final TextView checkPlanNameTv;

    @NonNull
    public final TextView checkTypeNameTv;

    @NonNull
    public final TextView codeTv;

    @NonNull
    public final TextView dateTv;

    private ItemCheckRecordHomeLayoutBinding(@NonNull ShadowLayout rootView,
            @NonNull TextView btnStart, @NonNull TextView checkPlanNameTv,
            @NonNull TextView checkTypeNameTv, @NonNull TextView codeTv, @NonNull TextView dateTv) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.checkPlanNameTv = checkPlanNameTv;
        this.checkTypeNameTv = checkTypeNameTv;
        this.codeTv = codeTv;
        this.dateTv = dateTv;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckRecordHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckRecordHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. When attachToParent is true, the parent must
        // be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_check_record_home_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckRecordHomeLayoutBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // btn_start is assigned to a TextView, so the view with that id must be a TextView or
            // a subclass of it.
            id = R.id.btn_start;
            TextView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.checkPlanName_tv;
            TextView checkPlanNameTv = ViewBindings.findChildViewById(rootView, id);
            if (checkPlanNameTv == null) {
                break missingId;
            }

            id = R.id.checkTypeName_tv;
            TextView checkTypeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (checkTypeNameTv == null) {
                break missingId;
            }

            // code_tv comes from a second R class; the other ids use this module's R.
            id = com.czt.saas.R.id.code_tv;
            TextView codeTv = ViewBindings.findChildViewById(rootView, id);
            if (codeTv == null) {
                break missingId;
            }

            id = R.id.date_tv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The cast requires the root itself to
            // be a ShadowLayout.
            return new ItemCheckRecordHomeLayoutBinding((ShadowLayout) rootView, btnStart,
                    checkPlanNameTv, checkTypeNameTv, codeTv, dateTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
