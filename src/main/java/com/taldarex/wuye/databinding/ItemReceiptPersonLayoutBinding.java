/*
 * Binds an item_receipt_person_layout row to ten typed fields: an image view, a checkbox, a
 * generic View and seven text views. inflate creates the tree and hands its root to bind, which
 * checks the ten ids in a fixed order and builds the instance only if all exist. The first missing
 * id ends binding with a NullPointerException that names it. The root must be a LinearLayout.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemReceiptPersonLayoutBinding implements ViewBinding {
    public final ImageView btnPhone;
    public final CheckBox checkBox;
    public final TextView ignoreTv;
    /**
     * Held as a plain View, so bind accepts any view type under line_view without a cast.
     */
    public final View lineView;
    public final TextView nameTv;
    public final TextView numTv;
    public final TextView refundTv;
    public final TextView refuseTv;
    private final LinearLayout rootView;
    public final TextView signInTv;
    public final TextView stateTv;

    /**
     * Private and reached only from bind once every child is non-null; the argument order matches
     * bind's lookup order.
     */
    private ItemReceiptPersonLayoutBinding(LinearLayout rootView, ImageView btnPhone, CheckBox checkBox, TextView ignoreTv, View lineView, TextView nameTv, TextView numTv, TextView refundTv, TextView refuseTv, TextView signInTv, TextView stateTv) {
        this.rootView = rootView;
        this.btnPhone = btnPhone;
        this.checkBox = checkBox;
        this.ignoreTv = ignoreTv;
        this.lineView = lineView;
        this.nameTv = nameTv;
        this.numTv = numTv;
        this.refundTv = refundTv;
        this.refuseTv = refuseTv;
        this.signInTv = signInTv;
        this.stateTv = stateTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemReceiptPersonLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReceiptPersonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the row root; it is attached
        // afterwards only if attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_receipt_person_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReceiptPersonLayoutBinding bind(View rootView) {
        // id follows the lookup in progress. If, say, refund_tv is missing, the seventh lookup
        // returns null with id equal to R.id.refund_tv, and the error names that resource.
        int id = R.id.btn_phone;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_phone);
        if (imageView != null) {
            id = R.id.check_box;
            // The cast applies after the lookup: a view with this id that is not a CheckBox throws
            // ClassCastException rather than the missing-view exception.
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.check_box);
            if (checkBox != null) {
                id = R.id.ignore_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.ignore_tv);
                if (textView != null) {
                    id = R.id.line_view;
                    View lineView = ViewBindings.findChildViewById(rootView, R.id.line_view);
                    if (lineView != null) {
                        // name_tv and num_tv come from another package's R class; the rest use
                        // this app's R.
                        id = com.czt.saas.R.id.name_tv;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.name_tv);
                        if (textView2 != null) {
                            id = com.czt.saas.R.id.num_tv;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.num_tv);
                            if (textView3 != null) {
                                id = R.id.refund_tv;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.refund_tv);
                                if (textView4 != null) {
                                    id = R.id.refuse_tv;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.refuse_tv);
                                    if (textView5 != null) {
                                        id = R.id.sign_in_tv;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.sign_in_tv);
                                        if (textView6 != null) {
                                            // id is set only when this last lookup fails, in the
                                            // line below, which leaves the same value at the throw
                                            // as the earlier lookups do.
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.state_tv);
                                            if (textView7 != null) {
                                                return new ItemReceiptPersonLayoutBinding((LinearLayout) rootView, imageView, checkBox, textView, lineView, textView2, textView3, textView4, textView5, textView6, textView7);
                                            }
                                            id = R.id.state_tv;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric id to its package:type/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
