/*
 * Binds the views of the activity_finish_rectify_check layout to typed fields so callers can reach
 * them without their own lookups. Both inflate overloads end in bind. bind fetches each required
 * child by id, stops at the first one it cannot find and throws. Otherwise it passes all thirteen
 * views plus the root to the private constructor. The result is a holder that never changes: every
 * field is final and set once, and getRoot returns the LinearLayout that served as the root.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityFinishRectifyCheckBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout; bind makes that type hold by casting the root it was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView billNumTv;

    @NonNull
    public final TextView gradeTv;

    /**
     * Typed FrameLayout although its id is R.id.linearLayout; the field class must match the view
     * this layout declares under that id, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout linearLayout;

    @NonNull
    public final LinearLayout llCheckResultLayout;

    @NonNull
    public final CustomTitle mTitleLayout;

    @NonNull
    public final RadioGroup radioChoiceQualityResult;

    @NonNull
    public final RadioButton rbQualityResultNo;

    @NonNull
    public final RadioButton rbQualityResultYes;

    @NonNull
    public final LinearLayout selectTaskInfoLayout;

    @NonNull
    public final LinearLayout selectTaskLayout;

    @NonNull
    public final TextView selectTaskNameTv;

    @NonNull
    public final TextView stdCodeTv;

    @NonNull
    public final TextView typeNameTv;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * lookup has returned a non-null view.
     */
    private ActivityFinishRectifyCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView billNumTv,
            @NonNull TextView gradeTv, @NonNull FrameLayout linearLayout,
            @NonNull LinearLayout llCheckResultLayout, @NonNull CustomTitle mTitleLayout,
            @NonNull RadioGroup radioChoiceQualityResult, @NonNull RadioButton rbQualityResultNo,
            @NonNull RadioButton rbQualityResultYes, @NonNull LinearLayout selectTaskInfoLayout,
            @NonNull LinearLayout selectTaskLayout, @NonNull TextView selectTaskNameTv,
            @NonNull TextView stdCodeTv, @NonNull TextView typeNameTv) {
        this.rootView = rootView;
        this.billNumTv = billNumTv;
        this.gradeTv = gradeTv;
        this.linearLayout = linearLayout;
        this.llCheckResultLayout = llCheckResultLayout;
        this.mTitleLayout = mTitleLayout;
        this.radioChoiceQualityResult = radioChoiceQualityResult;
        this.rbQualityResultNo = rbQualityResultNo;
        this.rbQualityResultYes = rbQualityResultYes;
        this.selectTaskInfoLayout = selectTaskInfoLayout;
        this.selectTaskLayout = selectTaskLayout;
        this.selectTaskNameTv = selectTaskNameTv;
        this.stdCodeTv = stdCodeTv;
        this.typeNameTv = typeNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFinishRectifyCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and its layout params are not
        // generated from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFinishRectifyCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root instead of parent, which
        // is what bind needs; parent is still passed so layout params can be generated from it.
        View root = inflater.inflate(R.layout.activity_finish_rectify_check, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException; adding after inflation keeps root as the layout root rather than
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast with a NullPointerException instead of returning a partial binding. Lookups run
     * in field-name order, so if both grade_tv and typeName_tv are absent, the break at grade_tv
     * fires first and only grade_tv is reported.
     */
    @NonNull
    public static ActivityFinishRectifyCheckBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the error.
        int id;
        // A labeled block rather than a loop: each failed check breaks straight to the throw
        // below, skipping the return, with id still holding the id that failed.
        missingId: {
            id = R.id.bill_num_tv;
            TextView billNumTv = ViewBindings.findChildViewById(rootView, id);
            if (billNumTv == null) {
                break missingId;
            }

            id = R.id.grade_tv;
            TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
            if (gradeTv == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_check_result_layout;
            LinearLayout llCheckResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (llCheckResultLayout == null) {
                break missingId;
            }

            id = R.id.mTitle_layout;
            CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }

            id = R.id.radio_choice_quality_result;
            RadioGroup radioChoiceQualityResult = ViewBindings.findChildViewById(rootView, id);
            if (radioChoiceQualityResult == null) {
                break missingId;
            }

            id = R.id.rb_quality_result_no;
            RadioButton rbQualityResultNo = ViewBindings.findChildViewById(rootView, id);
            if (rbQualityResultNo == null) {
                break missingId;
            }

            id = R.id.rb_quality_result_yes;
            RadioButton rbQualityResultYes = ViewBindings.findChildViewById(rootView, id);
            if (rbQualityResultYes == null) {
                break missingId;
            }

            id = R.id.select_task_info_layout;
            LinearLayout selectTaskInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectTaskInfoLayout == null) {
                break missingId;
            }

            id = R.id.select_task_layout;
            LinearLayout selectTaskLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectTaskLayout == null) {
                break missingId;
            }

            id = R.id.select_task_name_tv;
            TextView selectTaskNameTv = ViewBindings.findChildViewById(rootView, id);
            if (selectTaskNameTv == null) {
                break missingId;
            }

            id = R.id.stdCode_tv;
            TextView stdCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (stdCodeTv == null) {
                break missingId;
            }

            id = R.id.typeName_tv;
            TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (typeNameTv == null) {
                break missingId;
            }

            // The root is cast only after all thirteen lookups succeed, so a root that is not a
            // LinearLayout raises ClassCastException here rather than the missing-view error.
            return new ActivityFinishRectifyCheckBinding((LinearLayout) rootView, billNumTv,
                    gradeTv, linearLayout, llCheckResultLayout, mTitleLayout, radioChoiceQualityResult,
                    rbQualityResultNo, rbQualityResultYes, selectTaskInfoLayout, selectTaskLayout,
                    selectTaskNameTv, stdCodeTv, typeNameTv);
        }
        // Reached only through a break; getResourceName yields the package:id/entry form, so a
        // missing stdCode_tv is reported by its full resource name rather than its integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
