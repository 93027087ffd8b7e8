/*
 * Binds eighteen views of the add-plan layout, covering text inputs, date and time rows, two radio
 * groups with their buttons, an upload-file list and save and time labels, to public final fields.
 * The inflate overloads inflate the layout detached, attach it only when asked, and then rely on
 * bind. bind walks the ids in alphabetical field order and stops at the first view it cannot find,
 * reporting that id's resource name in a NullPointerException. When all eighteen are found, the
 * private constructor stores them, and the instance stays unchanged for its lifetime. Callers
 * reach the screen's root through getRoot.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityAddPlanBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; every public field below is found beneath this
     * view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDate;

    @NonNull
    public final EditText etPlanName;

    @NonNull
    public final EditText etPlanNum;

    @NonNull
    public final EditText etPlanTarget;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llSelectDepartment;

    @NonNull
    public final LinearLayout llTime;

    /**
     * Each RadioButton is bound on its own, separately from the RadioGroup fields, so callers can
     * reach a button directly.
     */
    @NonNull
    public final RadioButton rbDate;

    @NonNull
    public final RadioButton rbLoopEvery;

    @NonNull
    public final RadioButton rbLoopOnce;

    @NonNull
    public final RadioButton rbTime;

    /**
     * The list that shows files to upload; only the view is bound here, and any adapter must be
     * supplied by the caller.
     */
    @NonNull
    public final RecyclerView recyclerUploadFile;

    @NonNull
    public final RadioGroup rgDate;

    @NonNull
    public final RadioGroup rgLoop;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Nineteen parameters in the same order bind uses. Same-typed runs (four EditTexts, three
     * LinearLayouts, four RadioButtons, two RadioGroups and four TextViews) mean a swap would
     * compile yet misassign fields.
     */
    private ActivityAddPlanBinding(@NonNull LinearLayout rootView, @NonNull EditText etDate,
            @NonNull EditText etPlanName, @NonNull EditText etPlanNum,
            @NonNull EditText etPlanTarget, @NonNull LinearLayout llDate,
            @NonNull LinearLayout llSelectDepartment, @NonNull LinearLayout llTime,
            @NonNull RadioButton rbDate, @NonNull RadioButton rbLoopEvery,
            @NonNull RadioButton rbLoopOnce, @NonNull RadioButton rbTime,
            @NonNull RecyclerView recyclerUploadFile, @NonNull RadioGroup rgDate,
            @NonNull RadioGroup rgLoop, @NonNull TextView tvDepartment, @NonNull TextView tvEndTime,
            @NonNull TextView tvSave, @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.etDate = etDate;
        this.etPlanName = etPlanName;
        this.etPlanNum = etPlanNum;
        this.etPlanTarget = etPlanTarget;
        this.llDate = llDate;
        this.llSelectDepartment = llSelectDepartment;
        this.llTime = llTime;
        this.rbDate = rbDate;
        this.rbLoopEvery = rbLoopEvery;
        this.rbLoopOnce = rbLoopOnce;
        this.rbTime = rbTime;
        this.recyclerUploadFile = recyclerUploadFile;
        this.rgDate = rgDate;
        this.rgLoop = rgLoop;
        this.tvDepartment = tvDepartment;
        this.tvEndTime = tvEndTime;
        this.tvSave = tvSave;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment; the caller decides where the returned
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the result is the layout root, while a non-null parent still
        // provides layout params.
        View root = inflater.inflate(R.layout.activity_add_plan, parent, false);
        if (attachToParent) {
            // Calls addView on parent, so attachToParent set to true with a null parent cannot
            // work.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddPlanBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labelled block lets any failed lookup jump straight to the throw with id intact. For
        // example, if rb_time is absent, id equals R.id.rb_time, the seven later lookups are
        // skipped, and the error names rb_time.
        missingId: {
            // Unlike the other bindings here, every id in this method comes from
            // com.taldarex.wuye.R, the same class that supplies the layout.
            id = R.id.et_date;
            // findChildViewById returns null when no descendant of rootView has the id. Because
            // the result is cast to the declared type, a view of another class under this id
            // throws a ClassCastException instead.
            EditText etDate = ViewBindings.findChildViewById(rootView, id);
            if (etDate == null) {
                break missingId;
            }

            id = R.id.et_plan_name;
            EditText etPlanName = ViewBindings.findChildViewById(rootView, id);
            if (etPlanName == null) {
                break missingId;
            }

            id = R.id.et_plan_num;
            EditText etPlanNum = ViewBindings.findChildViewById(rootView, id);
            if (etPlanNum == null) {
                break missingId;
            }

            id = R.id.et_plan_target;
            EditText etPlanTarget = ViewBindings.findChildViewById(rootView, id);
            if (etPlanTarget == null) {
                break missingId;
            }

            id = R.id.ll_date;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.ll_select_department;
            LinearLayout llSelectDepartment = ViewBindings.findChildViewById(rootView, id);
            if (llSelectDepartment == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.rb_date;
            // A view with this id that is not a RadioButton fails with a ClassCastException at
            // this assignment, not through the null check.
            RadioButton rbDate = ViewBindings.findChildViewById(rootView, id);
            if (rbDate == null) {
                break missingId;
            }

            id = R.id.rb_loop_every;
            RadioButton rbLoopEvery = ViewBindings.findChildViewById(rootView, id);
            if (rbLoopEvery == null) {
                break missingId;
            }

            id = R.id.rb_loop_once;
            RadioButton rbLoopOnce = ViewBindings.findChildViewById(rootView, id);
            if (rbLoopOnce == null) {
                break missingId;
            }

            id = R.id.rb_time;
            RadioButton rbTime = ViewBindings.findChildViewById(rootView, id);
            if (rbTime == null) {
                break missingId;
            }

            id = R.id.recycler_upload_file;
            RecyclerView recyclerUploadFile = ViewBindings.findChildViewById(rootView, id);
            if (recyclerUploadFile == null) {
                break missingId;
            }

            id = R.id.rg_date;
            // The RadioGroup lookups follow the same rule: the layout must declare RadioGroup, or
            // a subclass, under these ids.
            RadioGroup rgDate = ViewBindings.findChildViewById(rootView, id);
            if (rgDate == null) {
                break missingId;
            }

            id = R.id.rg_loop;
            RadioGroup rgLoop = ViewBindings.findChildViewById(rootView, id);
            if (rgLoop == null) {
                break missingId;
            }

            id = R.id.tv_department;
            TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // Only reached with all eighteen views non-null; the cast requires a LinearLayout as
            // the layout's root element.
            return new ActivityAddPlanBinding((LinearLayout) rootView, etDate, etPlanName, etPlanNum,
                    etPlanTarget, llDate, llSelectDepartment, llTime, rbDate, rbLoopEvery, rbLoopOnce,
                    rbTime, recyclerUploadFile, rgDate, rgLoop, tvDepartment, tvEndTime, tvSave,
                    tvStartTime);
        }
        // Only reached after a break, so id is the first id in lookup order that had no matching
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
