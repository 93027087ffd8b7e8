/*
 * Binds the company_user_dialog layout, a LinearLayout root holding three TextViews (cancel, a
 * count and submit), each exposed as a public final field. inflate builds the tree and hands its
 * root to bind. bind fetches the three views in order and either returns a complete binding or
 * throws an exception naming the first view it could not find.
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

public final class CompanyUserDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCancel;

  public final TextView tvNotDoNum;

  public final TextView tvSubmit;

  private CompanyUserDialogBinding(LinearLayout rootView, TextView tvCancel, TextView tvNotDoNum,
      TextView tvSubmit) {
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
  public static CompanyUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; a non-null parent only supplies layout params,
    // and attaching needs attachToParent true with a non-null parent.
    View root = inflater.inflate(R.layout.company_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyUserDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // These ids are camelCase, unlike the snake_case ids of the other layouts, so the exception
      // message shows the names as written, such as id/tvCancel.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNotDoNum;
      // Typed as TextView, so the count is held as a text view; callers set its text and nothing
      // here parses a number.
      TextView tvNotDoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDoNum == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the three views follow the constructor's order.
      return new CompanyUserDialogBinding((LinearLayout) rootView, tvCancel, tvNotDoNum, tvSubmit);
    }
    // id still holds the first lookup that failed; for example, a layout without tvSubmit passes
    // tvCancel and tvNotDoNum and breaks with id equal to R.id.tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
