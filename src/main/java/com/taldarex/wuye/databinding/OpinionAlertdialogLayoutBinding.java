/*
 * Wraps the opinion dialog layout, whose LinearLayout root holds a confirm text view, a delete
 * image, an editable reason field and a tip text view. Each child is exposed as a final field.
 * Both inflate overloads read the layout and pass its root to bind. bind finds the four children
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * 意见弹框Binding
 */
public final class OpinionAlertdialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final ImageView deleteBtn;

    @NonNull
    public final EditText reasonTv;

    @NonNull
    public final TextView tipTv;

    private OpinionAlertdialogLayoutBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView confirmBtn, @NonNull ImageView deleteBtn,
                                            @NonNull EditText reasonTv, @NonNull TextView tipTv) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.deleteBtn = deleteBtn;
        this.reasonTv = reasonTv;
        this.tipTv = tipTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view bind received, so this is the layout root and not any parent it
        // was added to.
        return rootView;
    }

    @NonNull
    public static OpinionAlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached, and it is inflated without any parent's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpinionAlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root rather than the parent,
        // while the parent still supplies layout params. attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.opinion_alertdialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpinionAlertdialogLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId:
        {
            // This id comes from com.czt.saas.R, not com.taldarex.wuye.R, so the layout must use the
            // id from that resource set for the lookup to match.
            id = com.czt.saas.R.id.confirm_btn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.delete_btn;
            ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.reason_tv;
            // The result is assigned to an EditText, so another element type under reason_tv
            // throws ClassCastException here rather than taking the missing-id path.
            EditText reasonTv = ViewBindings.findChildViewById(rootView, id);
            if (reasonTv == null) {
                break missingId;
            }

            id = R.id.tip_tv;
            TextView tipTv = ViewBindings.findChildViewById(rootView, id);
            if (tipTv == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast then also requires the root
            // itself to be a LinearLayout.
            return new OpinionAlertdialogLayoutBinding((LinearLayout) rootView, confirmBtn, deleteBtn,
                    reasonTv, tipTv);
        }
        // Only a break lands here, so id holds the failed lookup. For example, if reason_tv is
        // absent, id is R.id.reason_tv and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
