/*
 * Binds the unit_select_alert_dialog layout: a LinearLayout root with cancel and confirm text
 * views and two imported WheelView pickers, left and right. bind finds the four views in a fixed
 * order and throws with the name of the first one missing. Otherwise it hands all four, with the
 * root, to the private constructor. inflate only creates the tree first.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.taldarex.wuye.R;

public final class UnitSelectAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    /**
     * These use the imported library WheelView, not the app's own WheelView class used by the date
     * picker bindings.
     */
    @NonNull
    public final WheelView leftWheelview;

    @NonNull
    public final WheelView rightWheelview;

    private UnitSelectAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
            @NonNull TextView confirmBtn, @NonNull WheelView leftWheelview, @NonNull WheelView rightWheelview) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.leftWheelview = leftWheelview;
        this.rightWheelview = rightWheelview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnitSelectAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnitSelectAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach. Attaching happens below only for attachToParent
        // true, where a null parent would throw.
        View root = inflater.inflate(R.layout.unit_select_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnitSelectAlertDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // The two button ids come from another package's R class and the wheel ids from this
            // app's R. Each lookup still searches only below this root.
            id = com.czt.saas.R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.confirm_btn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.left_wheelview;
            WheelView leftWheelview = ViewBindings.findChildViewById(rootView, id);
            if (leftWheelview == null) {
                break missingId;
            }

            id = R.id.right_wheelview;
            WheelView rightWheelview = ViewBindings.findChildViewById(rootView, id);
            if (rightWheelview == null) {
                break missingId;
            }

            // All four views were found. The cast on rootView is the last check and throws
            // ClassCastException for a root that is not a LinearLayout.
            return new UnitSelectAlertDialogBinding((LinearLayout) rootView, cancelBtn, confirmBtn, leftWheelview,
                    rightWheelview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
