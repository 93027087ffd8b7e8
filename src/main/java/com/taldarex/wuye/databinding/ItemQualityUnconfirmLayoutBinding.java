/*
 * Binds the views of one inflated item_quality_unconfirm_layout row to typed public fields, so
 * callers need not look each child up by id. The static inflate overloads create the view tree and
 * pass its root to bind. bind finds fifteen children by id and hands them, with the root, to the
 * private constructor, so bind is the only way to get an instance. A missing child stops binding
 * with a NullPointerException that names that id, so every field of a returned binding is
 * non-null.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemQualityUnconfirmLayoutBinding implements ViewBinding {
    public final TextView btnDelete;
    public final TextView btnRectifyDetail;
    public final CheckBox checkBox;
    public final LinearLayout checkedLayout;
    public final TextView finishDateTv;
    public final TextView finishResultsTv;
    public final TextView generateZgTv;
    public final TextView memoTv;
    public final TextView operatorNameTv;
    public final TextView personInChargeGradeTv;
    public final TextView personInChargeNameTv;
    public final TextView problemNameTv;
    public final TextView punishGradeTv;
    public final TextView punishPersonsTv;
    public final LinearLayout rectifyLayout;
    /**
     * Root of the inflated layout, kept private and exposed through getRoot; bind requires it to
     * be a LinearLayout, or the cast at construction fails with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Called only from bind after every lookup has succeeded, so each argument is non-null; the
     * arguments follow the order in which bind looks the children up.
     */
    private ItemQualityUnconfirmLayoutBinding(LinearLayout rootView, TextView btnDelete, TextView btnRectifyDetail, CheckBox checkBox, LinearLayout checkedLayout, TextView finishDateTv, TextView finishResultsTv, TextView generateZgTv, TextView memoTv, TextView operatorNameTv, TextView personInChargeGradeTv, TextView personInChargeNameTv, TextView problemNameTv, TextView punishGradeTv, TextView punishPersonsTv, LinearLayout rectifyLayout) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnRectifyDetail = btnRectifyDetail;
        this.checkBox = checkBox;
        this.checkedLayout = checkedLayout;
        this.finishDateTv = finishDateTv;
        this.finishResultsTv = finishResultsTv;
        this.generateZgTv = generateZgTv;
        this.memoTv = memoTv;
        this.operatorNameTv = operatorNameTv;
        this.personInChargeGradeTv = personInChargeGradeTv;
        this.personInChargeNameTv = personInChargeNameTv;
        this.problemNameTv = problemNameTv;
        this.punishGradeTv = punishGradeTv;
        this.punishPersonsTv = punishPersonsTv;
        this.rectifyLayout = rectifyLayout;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is
     * attached nowhere.
     */
    public static ItemQualityUnconfirmLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemQualityUnconfirmLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the row's own root
        // rather than the parent; the parent only supplies layout parameters, and attaching is
        // done by hand afterwards.
        View root = inflater.inflate(R.layout.item_quality_unconfirm_layout, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemQualityUnconfirmLayoutBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup returns null, control
        // drops out of the nested ifs with id naming the missing view. For example, a layout
        // lacking check_box leaves id at R.id.check_box, and the thrown message carries that
        // resource name.
        int id = R.id.btn_delete;
        // findChildViewById searches the root's descendants. The cast throws ClassCastException if
        // the view under this id is not a TextView, which is a different failure from the null
        // check below.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_delete);
        if (textView != null) {
            id = R.id.btn_rectify_detail;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_rectify_detail);
            if (textView2 != null) {
                id = R.id.check_box;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.check_box);
                if (checkBox != null) {
                    id = R.id.checked_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.checked_layout);
                    if (linearLayout != null) {
                        id = R.id.finishDate_tv;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.finishDate_tv);
                        if (textView3 != null) {
                            id = R.id.finishResults_tv;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.finishResults_tv);
                            if (textView4 != null) {
                                id = R.id.generateZg_tv;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.generateZg_tv);
                                if (textView5 != null) {
                                    // memo_tv comes from another package's R class rather than
                                    // com.taldarex.wuye.R; its id value must still match the one
                                    // used in the layout for the lookup to succeed.
                                    id = com.czt.saas.R.id.memo_tv;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.memo_tv);
                                    if (textView6 != null) {
                                        id = R.id.operatorName_tv;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.operatorName_tv);
                                        if (textView7 != null) {
                                            id = R.id.person_in_charge_grade_tv;
                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.person_in_charge_grade_tv);
                                            if (textView8 != null) {
                                                id = R.id.person_in_charge_name_tv;
                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.person_in_charge_name_tv);
                                                if (textView9 != null) {
                                                    id = R.id.problemName_tv;
                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.problemName_tv);
                                                    if (textView10 != null) {
                                                        id = R.id.punish_grade_tv;
                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.punish_grade_tv);
                                                        if (textView11 != null) {
                                                            id = R.id.punish_persons_tv;
                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.punish_persons_tv);
                                                            if (textView12 != null) {
                                                                id = R.id.rectify_layout;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rectify_layout);
                                                                if (linearLayout2 != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null; the root cast here requires the inflated
                                                                    // root to be a LinearLayout.
                                                                    return new ItemQualityUnconfirmLayoutBinding((LinearLayout) rootView, textView, textView2, checkBox, linearLayout, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, linearLayout2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; it
        // throws Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown instead of returning null, so callers never receive a partly
        // bound row.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
