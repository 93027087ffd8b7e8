/*
 * Binds a submit confirmation dialog layout, a LinearLayout with cancel and submit labels and a
 * label for a count of undone items, to typed fields. Both inflate methods build the tree and call
 * bind, which finds the three TextViews by id in order and throws naming the first absent one;
 * getRoot returns the LinearLayout to use as the dialog's content.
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

public final class ExamSubmitDialogBinding implements ViewBinding {
  /**
   * Outer LinearLayout; the three TextViews are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotDoNum;

  @NonNull
  public final TextView tvSubmit;

  private ExamSubmitDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvNotDoNum, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvNotDoNum = tvNotDoNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamSubmitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamSubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.exam_submit_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamSubmitDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each id is stored before its search so a break leaves the failing id in place for the
    // message.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNotDoNum;
      TextView tvNotDoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDoNum == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Only reached once all three views are found; the cast needs the root to be a LinearLayout.
      return new ExamSubmitDialogBinding((LinearLayout) rootView, tvCancel, tvNotDoNum, tvSubmit);
    }
    // The name lookup turns the raw id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
