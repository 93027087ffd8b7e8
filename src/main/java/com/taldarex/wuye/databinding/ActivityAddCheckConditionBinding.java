/*
 * Binds the views of the check-condition screen layout to typed fields so that callers do not have
 * to look them up themselves. Callers either use one of the two inflate methods, which both finish
 * in bind, or pass an already inflated root directly to bind. bind looks up seven child views in a
 * fixed order and stops at the first one that is absent. When that happens it throws with the
 * absent view's resource name; otherwise it builds an instance whose fields never change
 * afterwards.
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

public final class ActivityAddCheckConditionBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText checkConditionTv;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final CustomTitle mTitleLayout;

    @NonNull
    public final TextView passBtn;

    @NonNull
    public final RecyclerView picListView;

    @NonNull
    public final TextView refuseBtn;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityAddCheckConditionBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
            @NonNull EditText checkConditionTv, @NonNull LinearLayout editLayout,
            @NonNull CustomTitle mTitleLayout, @NonNull TextView passBtn,
            @NonNull RecyclerView picListView, @NonNull TextView refuseBtn) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.checkConditionTv = checkConditionTv;
        this.editLayout = editLayout;
        this.mTitleLayout = mTitleLayout;
        this.passBtn = passBtn;
        this.picListView = picListView;
        this.refuseBtn = refuseBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddCheckConditionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view gets no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCheckConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root rather than the parent, while
        // passing parent still lets its layout params apply. The root is then added by hand so
        // that bind always receives the layout root.
        View root = inflater.inflate(R.layout.activity_add_check_condition, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddCheckConditionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break out of this block skips the return and falls through to the throw below, with id
        // still holding the id that failed. For example, if btn_confirm is found but
        // check_condition_tv is not, the message names check_condition_tv.
        missingId: {
            // These ids come from the com.czt.saas R class while the layout comes from
            // com.taldarex.wuye.R, so both have to describe the same layout for the lookups to
            // succeed.
            id = com.czt.saas.R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.check_condition_tv;
            EditText checkConditionTv = ViewBindings.findChildViewById(rootView, id);
            if (checkConditionTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.edit_layout;
            LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.mTitle_layout;
            CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.pass_btn;
            TextView passBtn = ViewBindings.findChildViewById(rootView, id);
            if (passBtn == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.pic_list_view;
            RecyclerView picListView = ViewBindings.findChildViewById(rootView, id);
            if (picListView == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.refuse_btn;
            TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
            if (refuseBtn == null) {
                break missingId;
            }

            // The cast requires the root of the layout to be a LinearLayout; any other root type
            // fails here with a ClassCastException.
            return new ActivityAddCheckConditionBinding((LinearLayout) rootView, btnConfirm,
                    checkConditionTv, editLayout, mTitleLayout, passBtn, picListView, refuseBtn);
        }
        // Only reached after a break, so id is the first id, in lookup order, whose view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
