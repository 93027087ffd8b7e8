/*
 * Wraps the view tree of R.layout.activity_register so callers reach its sixteen named child views
 * through final fields instead of repeated id lookups. Both inflate overloads build the tree and
 * hand its root to bind. bind looks up each required id in a fixed order and either passes every
 * view to the private constructor or throws a NullPointerException naming the first id it could
 * not find. Beyond these references an instance holds no state, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; its type is ConstraintLayout because
   * bind casts the view it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final View clickCheckBox;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText etInitPassword;

  @NonNull
  public final EditText etInputOlderPassword;

  @NonNull
  public final TextView getValidateCode;

  @NonNull
  public final ImageView ivRegisterBack;

  @NonNull
  public final View lineCode;

  @NonNull
  public final View lineInitPassword;

  @NonNull
  public final View linePassword;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final CheckBox protocolCheckBox;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProtocolContent;

  @NonNull
  public final EditText validateCodeEdit;

  /**
   * Private, so an instance exists only after bind has found every view. The argument order must
   * match the call at the end of bind: four parameters are EditText and five are View, so swapping
   * two of them would still compile but bind the wrong views.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVerify,
      @NonNull View clickCheckBox, @NonNull EditText edPhone, @NonNull EditText etInitPassword,
      @NonNull EditText etInputOlderPassword, @NonNull TextView getValidateCode,
      @NonNull ImageView ivRegisterBack, @NonNull View lineCode, @NonNull View lineInitPassword,
      @NonNull View linePassword, @NonNull View phoneLine, @NonNull CheckBox protocolCheckBox,
      @NonNull RelativeLayout rlCode, @NonNull TextView tvName, @NonNull TextView tvProtocolContent,
      @NonNull EditText validateCodeEdit) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.clickCheckBox = clickCheckBox;
    this.edPhone = edPhone;
    this.etInitPassword = etInitPassword;
    this.etInputOlderPassword = etInputOlderPassword;
    this.getValidateCode = getValidateCode;
    this.ivRegisterBack = ivRegisterBack;
    this.lineCode = lineCode;
    this.lineInitPassword = lineInitPassword;
    this.linePassword = linePassword;
    this.phoneLine = phoneLine;
    this.protocolCheckBox = protocolCheckBox;
    this.rlCode = rlCode;
    this.tvName = tvName;
    this.tvProtocolContent = tvProtocolContent;
    this.validateCodeEdit = validateCodeEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root element are not resolved
    // against any container and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // layout params for the root, and this returns the layout's own top view rather than the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; with true and a null parent this
      // dereference throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing id still throws even though parent
    // already contains the view.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break out of the labeled block it still names the view
    // that was not found, and the message below reports it.
    int id;
    // Each lookup either leaves this block through break missingId or falls through to the next
    // one, and the return inside the block runs only when all sixteen views are found. Example: if
    // ed_phone is absent, btn_verify and click_check_box succeed, id becomes R.id.ed_phone, the
    // break fires, and the exception names that resource.
    missingId: {
      id = R.id.btn_verify;
      // findChildViewById searches the children of rootView and their descendants. A root that is
      // not a ViewGroup yields null for every id, so binding fails at this first lookup.
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.click_check_box;
      // Bound as a plain View, so only the View API is available through this field whatever
      // widget the layout declares.
      View clickCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (clickCheckBox == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.et_init_password;
      EditText etInitPassword = ViewBindings.findChildViewById(rootView, id);
      if (etInitPassword == null) {
        break missingId;
      }

      id = R.id.et_input_older_password;
      EditText etInputOlderPassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputOlderPassword == null) {
        break missingId;
      }

      id = R.id.get_validate_code;
      TextView getValidateCode = ViewBindings.findChildViewById(rootView, id);
      if (getValidateCode == null) {
        break missingId;
      }

      id = R.id.iv_register_back;
      ImageView ivRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterBack == null) {
        break missingId;
      }

      id = R.id.line_code;
      View lineCode = ViewBindings.findChildViewById(rootView, id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.line_init_password;
      View lineInitPassword = ViewBindings.findChildViewById(rootView, id);
      if (lineInitPassword == null) {
        break missingId;
      }

      id = R.id.line_password;
      View linePassword = ViewBindings.findChildViewById(rootView, id);
      if (linePassword == null) {
        break missingId;
      }

      id = R.id.phone_line;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.protocol_checkBox;
      CheckBox protocolCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckBox == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_protocol_content;
      TextView tvProtocolContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolContent == null) {
        break missingId;
      }

      id = R.id.validate_code_edit;
      EditText validateCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (validateCodeEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, for example a view from
      // another layout whose ids happen to match.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnVerify, clickCheckBox,
          edPhone, etInitPassword, etInputOlderPassword, getValidateCode, ivRegisterBack, lineCode,
          lineInitPassword, linePassword, phoneLine, protocolCheckBox, rlCode, tvName,
          tvProtocolContent, validateCodeEdit);
    }
    // getResourceName turns the int id into its package:type/entry form, such as id/ed_phone with
    // a package prefix, so the message shows a readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not declare it. It surfaces at inflate or bind time
    // instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
