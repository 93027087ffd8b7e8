/*
 * Binds the sign_dialog_layout tree: a LinearLayout root holding an ImageView field cancelBtn and
 * a TextView field signBtn. inflate loads the layout, adds it to a parent on request, and hands
 * the root to bind. bind resolves both children by id and throws a NullPointerException naming
 * whichever one is missing first.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class SignDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cancelBtn;

    @NonNull
    public final TextView signBtn;

    /**
     * The constructor is private and is called only from bind once both lookups succeed, so
     * neither view field is null.
     */
    private SignDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBtn,
            @NonNull TextView signBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.signBtn = signBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This form uses no parent and does not attach, so the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sign_dialog_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignDialogLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // cancel_btn is checked before sign_btn. If both are absent, only cancel_btn is named in
        // the exception.
        missingId: {
            id = com.czt.saas.R.id.cancel_btn;
            ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.sign_btn;
            TextView signBtn = ViewBindings.findChildViewById(rootView, id);
            if (signBtn == null) {
                break missingId;
            }

            // The root is cast unchecked, so a root that is not a LinearLayout throws a
            // ClassCastException.
            return new SignDialogLayoutBinding((LinearLayout) rootView, cancelBtn, signBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
