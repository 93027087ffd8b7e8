/*
 * Wraps an inflated title_right layout and exposes its root row plus an icon and a text child as
 * typed fields. The inflate overloads inflate the layout without attaching it, optionally add it
 * to the parent themselves, and then hand the root to bind. bind looks up each child by id and
 * throws if one is missing.
 */
package com.taldarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.R;

public final class TitleRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightTv;

  private TitleRightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnRight,
      @NonNull ImageView rightIcon, @NonNull TextView rightTv) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.rightIcon = rightIcon;
    this.rightTv = rightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.title_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRightBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each missing child breaks out while id still holds the id that failed, so
    // the exception below names that view.
    missingId: {
      // The root itself serves as btnRight, so the root must be a LinearLayout or this cast
      // throws.
      LinearLayout btnRight = (LinearLayout) rootView;

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      return new TitleRightBinding((LinearLayout) rootView, btnRight, rightIcon, rightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
