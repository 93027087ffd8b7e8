/*
 * Holds the required views of the activity_update_phone layout: two EditTexts, a TextView, a
 * Button and a CustomTitle inside a LinearLayout root. bind resolves them in order and either
 * builds the binding or throws, naming the first view it could not find. inflate creates the view
 * tree, optionally adds it to a parent, and binds it.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText codeTv;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final EditText phoneEditTv;

  private ActivityUpdatePhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView codeBtn,
      @NonNull EditText codeTv, @NonNull Button confirmBtn, @NonNull CustomTitle mTitleLayout,
      @NonNull EditText phoneEditTv) {
    this.rootView = rootView;
    this.codeBtn = codeBtn;
    this.codeTv = codeTv;
    this.confirmBtn = confirmBtn;
    this.mTitleLayout = mTitleLayout;
    this.phoneEditTv = phoneEditTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but never attached by the inflater, so the return
    // value stays the layout root.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    // Attaching requires a non-null parent; a null one throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // The lookups run code_btn, code_tv, confirm_btn, mTitle_layout, phone_edit_tv, and id always
    // holds the current one.
    int id;
    missingId: {
      // code_btn and phone_edit_tv come from this module's R; the other three come from
      // com.czt.saas.R.
      id = R.id.code_btn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, R.id.code_btn);
      if (codeBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.code_tv;
      EditText codeTv = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.code_tv);
      if (codeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.confirm_btn);
      if (confirmBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.mTitle_layout);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.phone_edit_tv;
      EditText phoneEditTv = ViewBindings.findChildViewById(rootView, R.id.phone_edit_tv);
      if (phoneEditTv == null) {
        break missingId;
      }

      // codeTv and phoneEditTv share the EditText type, so only their position keeps them apart
      // here, not the compiler.
      return new ActivityUpdatePhoneBinding((LinearLayout) rootView, codeBtn, codeTv, confirmBtn,
          mTitleLayout, phoneEditTv);
    }
    // Example: if only phone_edit_tv is absent, the first four lookups succeed and this names
    // phone_edit_tv's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
