/*
 * Binds the record order prompt dialog layout: a LinearLayout with a cancel TextView, two confirm
 * TextViews and a title TextView. inflate creates the tree and delegates to bind. bind checks the
 * four children in order. It builds a binding holding them and the root, or throws a
 * NullPointerException naming the first missing id.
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

import com.taldarex.wuye.R;

/**
 * 记录单提示弹出框
 */
public final class DialogRecordOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmA;

  @NonNull
  public final TextView confirmB;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind once every child has been found, so all fields are non-null.
   */
  private DialogRecordOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmA, @NonNull TextView confirmB, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmA = confirmA;
    this.confirmB = confirmB;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_record_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordOrderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // A failed lookup breaks out of the block with id still naming the missing view, skipping the
    // remaining lookups.
    missingId: {
      // cancel_btn and title_tv use a different R class than confirm_a and confirm_b. The lookup
      // compares int values only.
      id = com.czt.saas.R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_a;
      TextView confirmA = ViewBindings.findChildViewById(rootView, id);
      if (confirmA == null) {
        break missingId;
      }

      id = R.id.confirm_b;
      TextView confirmB = ViewBindings.findChildViewById(rootView, id);
      if (confirmB == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogRecordOrderBinding((LinearLayout) rootView, cancelBtn, confirmA, confirmB,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
