/*
 * Binds the rectify report form layout: a complete button, three choice rows that each pair a
 * LinearLayout with a TextView, a house name label, a title bar, a picture list and a content
 * input. inflate builds the tree and passes it to bind. bind resolves all eleven views below the
 * root in a fixed order and hands them to the private constructor. If any lookup returns null,
 * bind throws a NullPointerException naming that id, so a returned binding always has every field
 * set.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityReportRectifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnComplete;

    /**
     * Each choice row is reached through two separate fields, a container and a text view; the
     * binding attaches no listeners and sets no text on either, leaving that to callers.
     */
    @NonNull
    public final LinearLayout choicePersonBtn;

    @NonNull
    public final TextView choicePersonTv;

    @NonNull
    public final LinearLayout choiceTimeBtn;

    @NonNull
    public final TextView choiceTimeTv;

    @NonNull
    public final LinearLayout choiceTypeBtn;

    @NonNull
    public final TextView choiceTypeTv;

    @NonNull
    public final TextView houseNameTv;

    @NonNull
    public final CustomTitle mTitleLayout;

    @NonNull
    public final RecyclerView picListView;

    /**
     * Typed as EditText, so callers get the editable text API on this field.
     */
    @NonNull
    public final EditText rectifyContentTv;

    private ActivityReportRectifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplete,
            @NonNull LinearLayout choicePersonBtn, @NonNull TextView choicePersonTv,
            @NonNull LinearLayout choiceTimeBtn, @NonNull TextView choiceTimeTv,
            @NonNull LinearLayout choiceTypeBtn, @NonNull TextView choiceTypeTv,
            @NonNull TextView houseNameTv, @NonNull CustomTitle mTitleLayout,
            @NonNull RecyclerView picListView, @NonNull EditText rectifyContentTv) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.choicePersonBtn = choicePersonBtn;
        this.choicePersonTv = choicePersonTv;
        this.choiceTimeBtn = choiceTimeBtn;
        this.choiceTimeTv = choiceTimeTv;
        this.choiceTypeBtn = choiceTypeBtn;
        this.choiceTypeTv = choiceTypeTv;
        this.houseNameTv = houseNameTv;
        this.mTitleLayout = mTitleLayout;
        this.picListView = picListView;
        this.rectifyContentTv = rectifyContentTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportRectifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportRectifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater; false defers attaching to the
        // explicit addView below, which requires parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_report_rectify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportRectifyBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the eleven lookups, so a break always leaves it at the
        // view that was not found. For example, if the first eight views are found but the title
        // bar is not, control leaves the block with id set to the title id, and the remaining two
        // lookups never run.
        missingId: {
            id = com.czt.saas.R.id.btn_complete;
            Button btnComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnComplete == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.choice_person_btn;
            LinearLayout choicePersonBtn = ViewBindings.findChildViewById(rootView, id);
            if (choicePersonBtn == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.choice_person_tv;
            TextView choicePersonTv = ViewBindings.findChildViewById(rootView, id);
            if (choicePersonTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.choice_time_btn;
            LinearLayout choiceTimeBtn = ViewBindings.findChildViewById(rootView, id);
            if (choiceTimeBtn == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.choice_time_tv;
            TextView choiceTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (choiceTimeTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.choice_type_btn;
            LinearLayout choiceTypeBtn = ViewBindings.findChildViewById(rootView, id);
            if (choiceTypeBtn == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.choice_type_tv;
            TextView choiceTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (choiceTypeTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.house_name_tv;
            TextView houseNameTv = ViewBindings.findChildViewById(rootView, id);
            if (houseNameTv == null) {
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

            id = com.czt.saas.R.id.rectify_content_tv;
            EditText rectifyContentTv = ViewBindings.findChildViewById(rootView, id);
            if (rectifyContentTv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, otherwise bind throws
            // ClassCastException even though every child was found.
            return new ActivityReportRectifyBinding((LinearLayout) rootView, btnComplete,
                    choicePersonBtn, choicePersonTv, choiceTimeBtn, choiceTimeTv, choiceTypeBtn,
                    choiceTypeTv, houseNameTv, mTitleLayout, picListView, rectifyContentTv);
        }
        // getResourceName maps the int id to its package:type/name string, so the exception names
        // the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
