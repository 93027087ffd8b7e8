/*
 * Binds the activity_change_name layout to its one button and one text field so callers use fields
 * rather than id lookups. Both inflate overloads route through bind, which returns a binding only
 * when both views are found under the root.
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

public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeNameBtn;

  @NonNull
  public final EditText changeNameText;

  private ActivityChangeNameBinding(@NonNull LinearLayout rootView, @NonNull Button changeNameBtn,
      @NonNull EditText changeNameText) {
    this.rootView = rootView;
    this.changeNameBtn = changeNameBtn;
    this.changeNameText = changeNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets its root; with attachToParent true a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view;
    // change_name_btn is checked before change_name_text.
    missingId: {
      id = R.id.change_name_btn;
      Button changeNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeNameBtn == null) {
        break missingId;
      }

      id = R.id.change_name_text;
      EditText changeNameText = ViewBindings.findChildViewById(rootView, id);
      if (changeNameText == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is any other class.
      return new ActivityChangeNameBinding((LinearLayout) rootView, changeNameBtn, changeNameText);
    }
    // The int id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
