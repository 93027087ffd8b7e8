/*
 * Binds the privacy policy dialog layout: a LinearLayout root with two buttons, a CheckBox, a
 * Toolbar and two TextViews, exposed as typed fields. Both inflate overloads build the tree and
 * hand it to bind. bind looks up the six children in declaration order. It returns a fully
 * populated binding, or throws a NullPointerException naming the first id not found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * 隐私政策弹框布局
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinueToUse;

  @NonNull
  public final Button btnGiveUpAndQuit;

  @NonNull
  public final CheckBox privateCheckbox;

  /**
   * This is the androidx Toolbar, not android.widget.Toolbar. The layout element with this id must
   * be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPrivacyPolicyMsg;

  @NonNull
  public final TextView tvPrivacyPolicyTitle;

  /**
   * Only bind invokes this, after all six lookups return non-null views, so no field is null.
   */
  private DialogPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinueToUse, @NonNull Button btnGiveUpAndQuit,
      @NonNull CheckBox privateCheckbox, @NonNull Toolbar toolbar,
      @NonNull TextView tvPrivacyPolicyMsg, @NonNull TextView tvPrivacyPolicyTitle) {
    this.rootView = rootView;
    this.btnContinueToUse = btnContinueToUse;
    this.btnGiveUpAndQuit = btnGiveUpAndQuit;
    this.privateCheckbox = privateCheckbox;
    this.toolbar = toolbar;
    this.tvPrivacyPolicyMsg = tvPrivacyPolicyMsg;
    this.tvPrivacyPolicyTitle = tvPrivacyPolicyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the returned view is the layout root. Attaching is
    // done below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // Before each lookup, id is set to the id being sought, so a break reports exactly the view
    // that failed. For example, if toolbar is absent, the three views before it are found and the
    // message names toolbar.
    missingId: {
      id = R.id.btn_continue_to_use;
      Button btnContinueToUse = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueToUse == null) {
        break missingId;
      }

      id = R.id.btn_give_up_and_quit;
      Button btnGiveUpAndQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveUpAndQuit == null) {
        break missingId;
      }

      id = R.id.private_checkbox;
      CheckBox privateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privateCheckbox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_msg;
      TextView tvPrivacyPolicyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyMsg == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_title;
      TextView tvPrivacyPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogPrivacyPolicyBinding((LinearLayout) rootView, btnContinueToUse,
          btnGiveUpAndQuit, privateCheckbox, toolbar, tvPrivacyPolicyMsg, tvPrivacyPolicyTitle);
    }
    // Reached only via break; getResourceName throws Resources.NotFoundException for an id these
    // resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
