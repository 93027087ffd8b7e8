/*
 * Binds the item_check_problem_layout card, rooted in a ShadowLayout, to six TextView fields:
 * code, creation date, creator name, location detail, problem type name and state. The inflate
 * overloads inflate the layout detached from any parent, add it to the parent only when asked, and
 * pass the root to bind. bind looks up the six children in field order. It either builds the
 * instance through the private constructor or throws, naming the first id it could not find, so a
 * binding never holds a null field.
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

public final class ItemCheckProblemLayoutBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final TextView codeTv;

    @NonNull
    public final TextView createDateTv;

    @NonNull
    public final TextView createNameTv;

    @NonNull
    public final TextView locationDetailTv;

    @NonNull
    public final TextView problemTypeNameTv;

    @NonNull
    public final TextView stateTv;

    private ItemCheckProblemLayoutBinding(@NonNull ShadowLayout rootView, @NonNull TextView codeTv,
            @NonNull TextView createDateTv, @NonNull TextView createNameTv,
            @NonNull TextView locationDetailTv, @NonNull TextView problemTypeNameTv,
            @NonNull TextView stateTv) {
        this.rootView = rootView;
        this.codeTv = codeTv;
        this.createDateTv = createDateTv;
        this.createNameTv = createNameTv;
        this.locationDetailTv = locationDetailTv;
        this.problemTypeNameTv = problemTypeNameTv;
        this.stateTv = stateTv;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckProblemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckProblemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. Attaching here with true would make inflate
        // return the parent, so attachment is done separately with addView. When attachToParent is
        // true, the parent must be non-null.
        View root = inflater.inflate(R.layout.item_check_problem_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckProblemLayoutBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Each lookup sets id before searching. For example, breaking out after a miss on the
        // third lookup leaves id equal to R.id.createName_tv for the message below.
        missingId: {
            // code_tv is resolved through a second R class; the other five ids come from this
            // module's R.
            id = com.czt.saas.R.id.code_tv;
            TextView codeTv = ViewBindings.findChildViewById(rootView, id);
            if (codeTv == null) {
                break missingId;
            }

            id = R.id.createDate_tv;
            TextView createDateTv = ViewBindings.findChildViewById(rootView, id);
            if (createDateTv == null) {
                break missingId;
            }

            id = R.id.createName_tv;
            TextView createNameTv = ViewBindings.findChildViewById(rootView, id);
            if (createNameTv == null) {
                break missingId;
            }

            id = R.id.locationDetail_tv;
            TextView locationDetailTv = ViewBindings.findChildViewById(rootView, id);
            if (locationDetailTv == null) {
                break missingId;
            }

            id = R.id.problemTypeName_tv;
            TextView problemTypeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (problemTypeNameTv == null) {
                break missingId;
            }

            id = R.id.state_tv;
            TextView stateTv = ViewBindings.findChildViewById(rootView, id);
            if (stateTv == null) {
                break missingId;
            }

            // Only a ShadowLayout root passes this cast, and the six children must all have been
            // found first.
            return new ItemCheckProblemLayoutBinding((ShadowLayout) rootView, codeTv, createDateTv,
                    createNameTv, locationDetailTv, problemTypeNameTv, stateTv);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
