/*
 * Gives typed access to the activity_new_login layout: a ConstraintLayout root and sixteen child
 * views, including two LineEditText inputs, a Button, a CheckBox, a constraint Group, two plain
 * Views and several TextViews and ImageViews. Both inflate overloads end in bind. bind looks up
 * every child by id in a fixed order. It either returns a binding whose fields are all set or
 * throws a NullPointerException naming the first id it could not find. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package com.taldarex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.login.R;
import com.taldarex.login.weiget.LineEditText;

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final Button btnLogin;

  /**
   * Typed only as a plain View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View clickCheckBox;

  @NonNull
  public final ImageView codeIcon;

  /**
   * Both login inputs use the module's own LineEditText type rather than a platform EditText.
   */
  @NonNull
  public final LineEditText etLoginPassword;

  @NonNull
  public final LineEditText etLoginPhone;

  /**
   * Also a plain View, like clickCheckBox.
   */
  @NonNull
  public final View inputCodeBtn;

  /**
   * A ConstraintLayout Group, which applies visibility to the views it references as one unit.
   */
  @NonNull
  public final Group inputCodeGroup;

  @NonNull
  public final CheckBox protocolCheckBox;

  @NonNull
  public final TextView protocolContentTv;

  @NonNull
  public final TextView tvChangeLanguage;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLoginWelcomeHint;

  @NonNull
  public final TextView tvNewUserRegister;

  @NonNull
  public final TextView userCodeBtn;

  private ActivityNewLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appImage,
      @NonNull TextView appNameTv, @NonNull Button btnLogin, @NonNull View clickCheckBox,
      @NonNull ImageView codeIcon, @NonNull LineEditText etLoginPassword,
      @NonNull LineEditText etLoginPhone, @NonNull View inputCodeBtn,
      @NonNull Group inputCodeGroup, @NonNull CheckBox protocolCheckBox,
      @NonNull TextView protocolContentTv, @NonNull TextView tvChangeLanguage,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLoginWelcomeHint,
      @NonNull TextView tvNewUserRegister, @NonNull TextView userCodeBtn) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.appNameTv = appNameTv;
    this.btnLogin = btnLogin;
    this.clickCheckBox = clickCheckBox;
    this.codeIcon = codeIcon;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.inputCodeBtn = inputCodeBtn;
    this.inputCodeGroup = inputCodeGroup;
    this.protocolCheckBox = protocolCheckBox;
    this.protocolContentTv = protocolContentTv;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginWelcomeHint = tvLoginWelcomeHint;
    this.tvNewUserRegister = tvNewUserRegister;
    this.userCodeBtn = userCodeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added manually afterwards, so passing attachToParent
    // as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order decides which id is reported when several views are missing. id is
    // overwritten before each search, so the first absent view in this sequence is the one named.
    missingId: {
      id = R.id.app_image;
      ImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.click_check_box;
      View clickCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (clickCheckBox == null) {
        break missingId;
      }

      id = R.id.code_icon;
      ImageView codeIcon = ViewBindings.findChildViewById(rootView, id);
      if (codeIcon == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      LineEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      LineEditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.input_code_btn;
      View inputCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeBtn == null) {
        break missingId;
      }

      id = R.id.input_code_group;
      // findChildViewById is generic and the result type is inferred from the assignment, so a
      // view of a different class under this id fails here with ClassCastException.
      Group inputCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeGroup == null) {
        break missingId;
      }

      id = R.id.protocol_checkBox;
      CheckBox protocolCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckBox == null) {
        break missingId;
      }

      id = R.id.protocol_content_tv;
      TextView protocolContentTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolContentTv == null) {
        break missingId;
      }

      id = R.id.tv_change_language;
      TextView tvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_welcome_hint;
      TextView tvLoginWelcomeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWelcomeHint == null) {
        break missingId;
      }

      id = R.id.tv_new_user_register;
      TextView tvNewUserRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserRegister == null) {
        break missingId;
      }

      id = R.id.user_code_btn;
      TextView userCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (userCodeBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their views; the root itself must be a
      // ConstraintLayout, or the cast throws.
      return new ActivityNewLoginBinding((ConstraintLayout) rootView, appImage, appNameTv, btnLogin,
          clickCheckBox, codeIcon, etLoginPassword, etLoginPhone, inputCodeBtn, inputCodeGroup,
          protocolCheckBox, protocolContentTv, tvChangeLanguage, tvForgetPassword,
          tvLoginWelcomeHint, tvNewUserRegister, userCodeBtn);
    }
    // Resolves the last attempted id to its full resource name for the message; for example, a
    // missing user_code_btn view is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
