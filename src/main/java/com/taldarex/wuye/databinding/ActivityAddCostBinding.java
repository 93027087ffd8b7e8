/*
 * Binds the eight views of the add-cost layout, including three cost input fields and a total text
 * view, to final fields. Both inflate overloads inflate the layout detached and then hand the root
 * to bind, the same path a caller takes when the view already exists. bind checks each view in
 * declaration order, so only the first absent view is reported and the rest are never looked up. A
 * successful bind yields an immutable holder whose root is the LinearLayout returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.TextDeleteView;

public final class ActivityAddCostBinding implements ViewBinding {
    /**
     * The layout root; callers put this on screen, and the public fields below all sit beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final TextDeleteView chargingObjectTv;

    @NonNull
    public final EditText laborCost;

    @NonNull
    public final CustomTitle mTitleLayout;

    @NonNull
    public final EditText materialCost;

    @NonNull
    public final EditText otherCost;

    @NonNull
    public final TextView totalCost;

    /**
     * Many parameters share a type (two Buttons, three EditTexts), so the argument order in bind
     * must match this order or fields silently point at the wrong views.
     */
    private ActivityAddCostBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnSave, @NonNull TextDeleteView chargingObjectTv,
            @NonNull EditText laborCost, @NonNull CustomTitle mTitleLayout,
            @NonNull EditText materialCost, @NonNull EditText otherCost,
            @NonNull TextView totalCost) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.chargingObjectTv = chargingObjectTv;
        this.laborCost = laborCost;
        this.mTitleLayout = mTitleLayout;
        this.materialCost = materialCost;
        this.otherCost = otherCost;
        this.totalCost = totalCost;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddCostBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for when no parent is known; the result is detached and uses
        // default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout root itself, which is what
        // bind expects.
        View root = inflater.inflate(R.layout.activity_add_cost, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true; the null default is only safe
            // with false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddCostBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this block carries the current id to the throw. For example, if
        // labor_cost is absent, id holds R.id.labor_cost and the three lookups after it are
        // skipped.
        missingId: {
            id = R.id.btn_cancel;
            // findChildViewById searches the views beneath rootView and returns null when nothing
            // carries the id, which drives every break below.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            // btn_save and mTitle_layout are read from com.czt.saas.R while the others use
            // com.taldarex.wuye.R; moving an id between the two classes changes which value is
            // looked up.
            id = com.czt.saas.R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.charging_object_tv;
            TextDeleteView chargingObjectTv = ViewBindings.findChildViewById(rootView, id);
            if (chargingObjectTv == null) {
                break missingId;
            }

            id = R.id.labor_cost;
            EditText laborCost = ViewBindings.findChildViewById(rootView, id);
            if (laborCost == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.mTitle_layout;
            CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }

            id = R.id.material_cost;
            EditText materialCost = ViewBindings.findChildViewById(rootView, id);
            if (materialCost == null) {
                break missingId;
            }

            id = R.id.other_cost;
            EditText otherCost = ViewBindings.findChildViewById(rootView, id);
            if (otherCost == null) {
                break missingId;
            }

            id = R.id.total_cost;
            TextView totalCost = ViewBindings.findChildViewById(rootView, id);
            if (totalCost == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast needs the layout root to be
            // a LinearLayout.
            return new ActivityAddCostBinding((LinearLayout) rootView, btnCancel, btnSave,
                    chargingObjectTv, laborCost, mTitleLayout, materialCost, otherCost, totalCost);
        }
        // Turns the numeric id into its package-qualified resource name so the exception message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
