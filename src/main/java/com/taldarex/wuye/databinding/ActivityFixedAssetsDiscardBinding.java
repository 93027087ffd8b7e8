/*
 * Binds the seven required children of the activity_fixed_assets_discard layout, plus its
 * LinearLayout root, to final fields. inflate builds the tree and delegates to bind. bind looks up
 * each child by id and throws with the name of the first absent id. Otherwise it builds the holder
 * through the private constructor.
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

public final class ActivityFixedAssetsDiscardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * FrameLayout here, while the detail binding types its bottom_btn_layout as LinearLayout; each
     * field must match the view class in its own layout or the lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout bottomBtnLayout;

    @NonNull
    public final TextView btnSubmit;

    /**
     * A LinearLayout rather than a button class, so only LinearLayout and View members, such as
     * click listeners, are available through this field.
     */
    @NonNull
    public final LinearLayout btnType;

    @NonNull
    public final TextView codeTv;

    @NonNull
    public final CustomTitle mTitleLayout;

    /**
     * An EditText despite the Tv suffix, so it accepts input; EditText extends TextView, so
     * TextView methods work on it as well.
     */
    @NonNull
    public final EditText scrapReasonTv;

    @NonNull
    public final TextView scrapTypeNameTv;

    /**
     * Private and called only from bind, so its parameter order must match bind's final call.
     */
    private ActivityFixedAssetsDiscardBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout bottomBtnLayout, @NonNull TextView btnSubmit,
            @NonNull LinearLayout btnType, @NonNull TextView codeTv,
            @NonNull CustomTitle mTitleLayout, @NonNull EditText scrapReasonTv,
            @NonNull TextView scrapTypeNameTv) {
        this.rootView = rootView;
        this.bottomBtnLayout = bottomBtnLayout;
        this.btnSubmit = btnSubmit;
        this.btnType = btnType;
        this.codeTv = codeTv;
        this.mTitleLayout = mTitleLayout;
        this.scrapReasonTv = scrapReasonTv;
        this.scrapTypeNameTv = scrapTypeNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFixedAssetsDiscardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFixedAssetsDiscardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root instead of parent, which bind
        // needs; parent still lets layout params be generated.
        View root = inflater.inflate(R.layout.activity_fixed_assets_discard, parent, false);
        // attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFixedAssetsDiscardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the error.
        int id;
        // Each failed check breaks out of this labeled block to the throw, and id still holds the
        // failing id.
        missingId: {
            id = R.id.bottom_btn_layout;
            FrameLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomBtnLayout == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btn_type;
            LinearLayout btnType = ViewBindings.findChildViewById(rootView, id);
            if (btnType == null) {
                break missingId;
            }

            id = R.id.code_tv;
            TextView codeTv = ViewBindings.findChildViewById(rootView, id);
            if (codeTv == null) {
                break missingId;
            }

            id = R.id.mTitle_layout;
            CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }

            id = R.id.scrapReason_tv;
            // The generic lookup casts to EditText at this assignment, so a plain TextView under
            // scrapReason_tv would raise ClassCastException here.
            EditText scrapReasonTv = ViewBindings.findChildViewById(rootView, id);
            if (scrapReasonTv == null) {
                break missingId;
            }

            id = R.id.scrapTypeName_tv;
            TextView scrapTypeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (scrapTypeNameTv == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups pass, so a non-LinearLayout root fails
            // here with ClassCastException.
            return new ActivityFixedAssetsDiscardBinding((LinearLayout) rootView, bottomBtnLayout,
                    btnSubmit, btnType, codeTv, mTitleLayout, scrapReasonTv, scrapTypeNameTv);
        }
        // Reached only through a break; getResourceName turns the failing id into its full
        // package:id/entry name, so a missing btn_type is reported by that name rather than by its
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
