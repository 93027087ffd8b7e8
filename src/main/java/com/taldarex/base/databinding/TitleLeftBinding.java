/*
 * Binds title_left, a LinearLayout holding an icon and a text view, to typed fields, with btnLeft
 * being the root itself. A click listener or visibility change set on btnLeft therefore acts on
 * the whole layout that getRoot returns.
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

public final class TitleLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftTv;

  private TitleLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLeft,
      @NonNull ImageView leftIcon, @NonNull TextView leftTv) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.leftIcon = leftIcon;
    this.leftTv = leftTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching happens through addView when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.title_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLeftBinding bind(@NonNull View rootView) {
    // The root layout doubles as the left button
    LinearLayout btnLeft = (LinearLayout) rootView;

    // Only leftIcon and leftTv are searched; findChildViewById looks below the root, so btnLeft
    // cannot come from a lookup.
    int id;
    // leftIcon is searched first, then leftTv. The first null breaks out with id holding that
    // view's id for the message.
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      // rootView is passed as both the root and btnLeft; the cast needs a LinearLayout root.
      return new TitleLeftBinding((LinearLayout) rootView, btnLeft, leftIcon, leftTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
