/*
 * Wraps one inflated layout with a LinearLayout root and keeps typed references to eight views
 * found beneath it: three Buttons, three LinearLayouts and two TextViews. Both inflate overloads
 * inflate the layout and give its root to bind, which resolves every id in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first id not found.
 * All references are set once in the constructor and point into that single view tree.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * Every field is non-null once built, since bind throws instead of constructing with a missing
 * view.
 */
public final class LayoutCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button neutralBtn;

  @NonNull
  public final LinearLayout secondLine;

  @NonNull
  public final LinearLayout singleLine;

  @NonNull
  public final TextView title;

  private LayoutCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull LinearLayout layout, @NonNull TextView message,
      @NonNull Button neutralBtn, @NonNull LinearLayout secondLine,
      @NonNull LinearLayout singleLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.layout = layout;
    this.message = message;
    this.neutralBtn = neutralBtn;
    this.secondLine = secondLine;
    this.singleLine = singleLine;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent's layout params size the root; a true
    // attachToParent then adds it, and fails if parent is null.
    View root = inflater.inflate(R.layout.layout_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves the failing id for
    // the message below.
    missingId: {
      // cancel_btn and confirm_btn are read from another package's R class; the other six ids come
      // from this module's R.
      id = com.czt.saas.R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // A miss here stops the chain: neutral_btn, second_line, single_line and title are not
      // searched, and the message names message.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.neutral_btn;
      Button neutralBtn = ViewBindings.findChildViewById(rootView, id);
      if (neutralBtn == null) {
        break missingId;
      }

      id = R.id.second_line;
      LinearLayout secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.single_line;
      LinearLayout singleLine = ViewBindings.findChildViewById(rootView, id);
      if (singleLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight lookups
      // have succeeded.
      return new LayoutCustomDialogBinding((LinearLayout) rootView, cancelBtn, confirmBtn, layout,
          message, neutralBtn, secondLine, singleLine, title);
    }
    // Reached only by a break; the resource name of the missing id forms the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
