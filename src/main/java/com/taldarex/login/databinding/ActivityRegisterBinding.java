/*
 * Binds the views of the activity_register layout to typed final fields so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated root to bind directly.
 * bind resolves each of the sixteen required ids in a fixed order and constructs the binding only
 * once all of them are found; otherwise it throws, so a returned binding never holds a null view.
 * The only state is the fields set once in the private constructor.
 */
package com.taldarex.login.databinding;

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

import com.taldarex.login.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and typed as ConstraintLayout; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerify;

  /**
   * Typed as plain View, so bind accepts any view class under click_check_box.
   */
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
   * Only bind calls this, and only with views it has checked for null, so every public field is
   * set once and never null.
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
    // Returns the same root that bind received, which is also the view that inflate created.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because LayoutInflater returns the parent, not the inflated
    // view, when it attaches; adding the view afterwards keeps root pointing at the layout's own
    // root, which bind needs, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out past the constructor call to the error path
    // below, with id still holding the id that was not found.
    missingId: {
      id = R.id.btn_verify;
      // findChildViewById returns null when no view under rootView carries the id, and the null
      // check turns that into the error path.
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.click_check_box;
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

      // Reached only after all lookups succeed; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnVerify, clickCheckBox,
          edPhone, etInitPassword, etInputOlderPassword, getValidateCode, ivRegisterBack, lineCode,
          lineInitPassword, linePassword, phoneLine, protocolCheckBox, rlCode, tvName,
          tvProtocolContent, validateCodeEdit);
    }
    // Lookups run in field order, so the first absent id is the one reported; for example, with
    // btn_verify present and click_check_box absent, id is R.id.click_check_box and
    // getResourceName gives its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with no partial binding; the message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
