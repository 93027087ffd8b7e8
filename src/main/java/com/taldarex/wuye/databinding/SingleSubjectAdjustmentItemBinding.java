/*
 * Binds the single_subject_adjustment_item tree: an EditText, a NiceSpinner and two TextViews
 * under a LinearLayout root. inflate loads the layout, adds it to a parent when asked, and passes
 * the root to bind. bind resolves the four children by id in field order. The first child it
 * cannot find ends the lookups with a NullPointerException naming that id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.SpinnerView.NiceSpinner;

public final class SingleSubjectAdjustmentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etMoney;

    /**
     * The field is typed as NiceSpinner, and bind assigns whatever view has the id tv_call_type. A
     * view of a different class at that id throws a ClassCastException on assignment.
     */
    @NonNull
    public final NiceSpinner tvCallType;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvTip;

    /**
     * The constructor is private and is reached only from bind after all four lookups succeed, so
     * each field is non-null.
     */
    private SingleSubjectAdjustmentItemBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etMoney, @NonNull NiceSpinner tvCallType, @NonNull TextView tvMonth,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.etMoney = etMoney;
        this.tvCallType = tvCallType;
        this.tvMonth = tvMonth;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleSubjectAdjustmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with no parent and returns a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleSubjectAdjustmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps attaching as a separate step, while a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.single_subject_adjustment_item, parent, false);
        if (attachToParent) {
            // This call requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleSubjectAdjustmentItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // The order of lookups is et_money, tv_call_type, tv_month, tv_tip. For example, if
        // tv_month and tv_tip are both missing, the message names tv_month.
        missingId: {
            id = R.id.et_money;
            EditText etMoney = ViewBindings.findChildViewById(rootView, id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.tv_call_type;
            NiceSpinner tvCallType = ViewBindings.findChildViewById(rootView, id);
            if (tvCallType == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast unchecked, so a root that is not a LinearLayout throws a
            // ClassCastException.
            return new SingleSubjectAdjustmentItemBinding((LinearLayout) rootView, etMoney, tvCallType,
                    tvMonth, tvTip);
        }
        // id still holds the failed lookup's id, and getResourceName converts it to a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
