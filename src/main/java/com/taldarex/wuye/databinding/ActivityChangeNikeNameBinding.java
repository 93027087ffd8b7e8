/*
 * Binds the activity_change_nike_name layout to a button and a text field for callers. It uses the
 * same two id names as the change-name binding, but it inflates a different layout resource, so
 * each binding finds the views within its own tree. Every path into the class ends in bind, which
 * fails with a NullPointerException naming the first view it cannot find.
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

public final class ActivityChangeNikeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeNameBtn;

  @NonNull
  public final EditText changeNameText;

  private ActivityChangeNikeNameBinding(@NonNull LinearLayout rootView,
      @NonNull Button changeNameBtn, @NonNull EditText changeNameText) {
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
  public static ActivityChangeNikeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNikeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout parameters; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_nike_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNikeNameBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the search stops at change_name_btn, because that id is tried
    // first and the break skips the rest.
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

      // Reached only after both lookups return views; the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityChangeNikeNameBinding((LinearLayout) rootView, changeNameBtn,
          changeNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
