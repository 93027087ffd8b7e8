/*
 * Binds the fixed-asset replacement screen: it inflates the layout, finds eight required child
 * views by ID and keeps them in final public fields, so screen code reads them without further
 * lookups. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so a returned object never holds a null view. Some IDs come from this module's R
 * and others, such as the title and submit button, from a separate shared R class.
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
 * 固定资产-更换
 * layout=activity_fixed_assets_replace
 */

public final class ActivityFixedAssetsReplaceBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's top element
     * must be one or binding throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView assetNameTv;

    @NonNull
    public final FrameLayout bottomBtnLayout;

    @NonNull
    public final LinearLayout btnAssets;//换入资产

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

    private ActivityFixedAssetsReplaceBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView assetNameTv, @NonNull FrameLayout bottomBtnLayout,
                                              @NonNull LinearLayout btnAssets, @NonNull LinearLayout btnDate,
                                              @NonNull TextView btnSubmit, @NonNull CustomTitle mTitleLayout,
                                              @NonNull TextView receiveDateTv, @NonNull EditText receiveExplainTv) {
        this.rootView = rootView;
        this.assetNameTv = assetNameTv;
        this.bottomBtnLayout = bottomBtnLayout;
        this.btnAssets = btnAssets;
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
    public static ActivityFixedAssetsReplaceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes get no container to resolve against
        // until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFixedAssetsReplaceBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while false defers
        // attaching. The attach happens by hand below, so attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_fixed_assets_replace, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFixedAssetsReplaceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order, and the first null breaks out with id still set to that
        // view's ID, so only the first missing view is reported. For example, if btn_date is
        // absent, the three earlier lookups succeed, id holds R.id.btn_date, and the message ends
        // in a name like "<package>:id/btn_date".
        missingId:
        {
            id = R.id.assetName_tv;
            TextView assetNameTv = ViewBindings.findChildViewById(rootView, id);
            if (assetNameTv == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.bottom_btn_layout;
            FrameLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomBtnLayout == null) {
                break missingId;
            }

            id = R.id.btn_assets;
            LinearLayout btnAssets = ViewBindings.findChildViewById(rootView, id);
            if (btnAssets == null) {
                break missingId;
            }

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

            return new ActivityFixedAssetsReplaceBinding((LinearLayout) rootView, assetNameTv, bottomBtnLayout, btnAssets, btnDate,
                    btnSubmit, mTitleLayout, receiveDateTv, receiveExplainTv);
        }
        // Reached only by a break. getResourceName turns the int ID into its "package:type/entry"
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
