/*
 * Binds the fixed-asset return screen. inflate builds the layout and hands it to bind, which looks
 * up six required views and passes them to the private constructor. Any absent view makes bind
 * throw instead of returning, so every field of a returned object is set. Compared with the
 * replacement screen, there is no asset-name or incoming-asset view, only the date picker, the
 * note field, the title and the submit area.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

/**
 * 固定资产-退还
 * layout=activity_fixed_assets_return
 */

public final class ActivityFixedAssetsReturnBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the given view to LinearLayout, so binding a layout with
     * another root type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout bottomBtnLayout;

    @NonNull
    public final LinearLayout btnDate;//使用时间

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final CustomTitle mTitleLayout;

    @NonNull
    public final TextView receiveDateTv;//使用时间

    @NonNull
    public final EditText receiveExplainTv;//备注

    /**
     * Private, so an instance exists only after bind has found all six views.
     */
    private ActivityFixedAssetsReturnBinding(@NonNull LinearLayout rootView,
                                             @NonNull FrameLayout bottomBtnLayout,
                                             @NonNull LinearLayout btnDate,
                                             @NonNull TextView btnSubmit, @NonNull CustomTitle mTitleLayout,
                                             @NonNull TextView receiveDateTv, @NonNull EditText receiveExplainTv) {
        this.rootView = rootView;
        this.bottomBtnLayout = bottomBtnLayout;
        this.btnDate = btnDate;
        this.btnSubmit = btnSubmit;
        this.mTitleLayout = mTitleLayout;
        this.receiveDateTv = receiveDateTv;
        this.receiveExplainTv = receiveExplainTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFixedAssetsReturnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add getRoot to a container or set it as
        // the content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFixedAssetsReturnBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false here keeps the add under this method's control. A true flag needs a
        // non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_fixed_assets_return, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFixedAssetsReturnBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each lookup, so when a break leaves the block it names the first
        // view not found, in the order written below.
        missingId:
        {

            // Shared widget IDs come from com.czt.saas.R, screen-specific ones from
            // com.taldarex.wuye.R.
            id = com.czt.saas.R.id.bottom_btn_layout;
            FrameLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomBtnLayout == null) {
                break missingId;
            }

            // findChildViewById casts its result to the declared type, so a view with this ID but
            // a different class throws ClassCastException rather than taking the missing-ID path.
            id = R.id.btn_date;
            LinearLayout btnDate = ViewBindings.findChildViewById(rootView, id);
            if (btnDate == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.mTitle_layout;
            CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }


            id = R.id.receiveDate_tv;
            TextView receiveDateTv = ViewBindings.findChildViewById(rootView, id);
            if (receiveDateTv == null) {
                break missingId;
            }

            id = R.id.receiveExplain_tv;
            EditText receiveExplainTv = ViewBindings.findChildViewById(rootView, id);
            if (receiveExplainTv == null) {
                break missingId;
            }

            return new ActivityFixedAssetsReturnBinding((LinearLayout) rootView,
                    bottomBtnLayout, btnDate,
                    btnSubmit, mTitleLayout, receiveDateTv, receiveExplainTv);
        }
        // Turns the failing int ID into its full resource name, so the NullPointerException text
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
