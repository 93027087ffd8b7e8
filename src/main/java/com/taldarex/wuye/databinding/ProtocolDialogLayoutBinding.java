/*
 * Inflates protocol_dialog_layout under a ConstraintLayout root and binds seven children: an agree
 * Button, a close ImageView, three TextViews and two Guidelines. bind checks them one after
 * another and constructs the binding only after the last is found, so holders of an instance can
 * use every field without null checks. The inflate overloads differ only in whether a parent is
 * supplied and whether the root is added to it.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ProtocolDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView dialogContent;

  /**
   * Guidelines sit in the view tree as children of the root, so bind demands them like any visible
   * child; removing one from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView protocolDialogTitle;

  @NonNull
  public final TextView refuseBtn;

  private ProtocolDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button agreeBtn,
      @NonNull ImageView closeBtn, @NonNull TextView dialogContent, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull TextView protocolDialogTitle,
      @NonNull TextView refuseBtn) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.closeBtn = closeBtn;
    this.dialogContent = dialogContent;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.protocolDialogTitle = protocolDialogTitle;
    this.refuseBtn = refuseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtocolDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtocolDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.protocol_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtocolDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With seven lookups, the first gap wins: if dialog_content and refuse_btn are both missing,
      // agree_btn and close_btn are found, the third lookup breaks out, and only dialog_content is
      // named.
      id = R.id.agree_btn;
      Button agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.protocol_dialog_title;
      TextView protocolDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (protocolDialogTitle == null) {
        break missingId;
      }

      // This last id is taken from a different package's class than the six before it.
      id = com.czt.saas.R.id.refuse_btn;
      TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children resolve, so a root of
      // another type fails with ClassCastException.
      return new ProtocolDialogLayoutBinding((ConstraintLayout) rootView, agreeBtn, closeBtn,
          dialogContent, guideline, guideline2, protocolDialogTitle, refuseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
