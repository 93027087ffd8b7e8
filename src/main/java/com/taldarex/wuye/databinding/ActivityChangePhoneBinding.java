/*
 * Binds the activity_change_phone layout to a button and a text field, exposing them as fields.
 * Both inflate overloads call bind, which returns a binding only when both views are found below
 * the root and otherwise throws a NullPointerException naming the missing one.
 */
package com.taldarex.wuye.databinding;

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

import com.taldarex.wuye.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changePhoneBtn;

  @NonNull
  public final EditText changePhoneText;

  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button changePhoneBtn, @NonNull EditText changePhoneText) {
    this.rootView = rootView;
    this.changePhoneBtn = changePhoneBtn;
    this.changePhoneText = changePhoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root; it is added to parent only
    // when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // change_phone_btn is looked up first, so if both views are absent, the message names the
    // button. id always holds the id of the lookup that failed.
    missingId: {
      id = R.id.change_phone_btn;
      Button changePhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneBtn == null) {
        break missingId;
      }

      id = R.id.change_phone_text;
      EditText changePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, changePhoneBtn, changePhoneText);
    }
    // Resolves the failing int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
