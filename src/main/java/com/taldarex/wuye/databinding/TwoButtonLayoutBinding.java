/*
 * Binds the two_button_layout tree: a LinearLayout root with two required buttons and a plain View
 * named cancelLine. bind searches the three ids in order, stops at the first one that is absent
 * and reports it. Only when all three are found does it build the binding, with the root cast to
 * LinearLayout.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class TwoButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelIdOk;

    /**
     * Typed only as View, so a widget of any class with the cancel_line id satisfies the lookup.
     */
    @NonNull
    public final View cancelLine;

    @NonNull
    public final Button idCancel;

    private TwoButtonLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancelIdOk,
            @NonNull View cancelLine, @NonNull Button idCancel) {
        this.rootView = rootView;
        this.cancelIdOk = cancelIdOk;
        this.cancelLine = cancelLine;
        this.idCancel = idCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater itself never attaches. With attachToParent true the root is added
        // afterwards, which requires a parent.
        View root = inflater.inflate(R.layout.two_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoButtonLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.cancel_id_ok;
            // The found view is cast to Button on assignment, so a view with this id that is not a
            // Button fails with ClassCastException. The same holds for id_cancel.
            Button cancelIdOk = ViewBindings.findChildViewById(rootView, id);
            if (cancelIdOk == null) {
                break missingId;
            }

            id = R.id.cancel_line;
            View cancelLine = ViewBindings.findChildViewById(rootView, id);
            if (cancelLine == null) {
                break missingId;
            }

            id = R.id.id_cancel;
            Button idCancel = ViewBindings.findChildViewById(rootView, id);
            if (idCancel == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views.
            return new TwoButtonLayoutBinding((LinearLayout) rootView, cancelIdOk, cancelLine, idCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
