/*
 * Binds the five required views of the activity_update_password layout, which has a LinearLayout
 * root, to final fields. The inflate overloads inflate that layout and pass its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up the ids in order and builds
 * the binding only when all are found; otherwise it throws, naming the first missing id.
 */
package com.taldarex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.login.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  /**
   * The assignment in bind casts the found view to CustomTitle, so a view of another class under
   * mTitle_layout makes bind throw ClassCastException.
   */
  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final EditText passwordConfirmTv;

  @NonNull
  public final EditText passwordNewTv;

  @NonNull
  public final EditText passwordOldTv;

  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn,
      @NonNull CustomTitle mTitleLayout, @NonNull EditText passwordConfirmTv,
      @NonNull EditText passwordNewTv, @NonNull EditText passwordOldTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.mTitleLayout = mTitleLayout;
    this.passwordConfirmTv = passwordConfirmTv;
    this.passwordNewTv = passwordNewTv;
    this.passwordOldTv = passwordOldTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own LinearLayout rather than parent; a
    // given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    // When true, parent must be non-null; the view is added only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id set to the missing id.
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.password_confirm_tv;
      EditText passwordConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmTv == null) {
        break missingId;
      }

      id = R.id.password_new_tv;
      EditText passwordNewTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordNewTv == null) {
        break missingId;
      }

      id = R.id.password_old_tv;
      EditText passwordOldTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordOldTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five ids resolve.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, confirmBtn, mTitleLayout,
          passwordConfirmTv, passwordNewTv, passwordOldTv);
    }
    // Turns the numeric id into its resource name so the message names the view, for example the
    // confirm_btn entry when that first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
