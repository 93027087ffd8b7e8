/*
 * Binds head_spinner_layout, whose LinearLayout root must contain a back ImageView and a
 * NiceSpinnerMaxHeight title. bind checks the two children in that order and stops at the first
 * one missing, reporting its resource name in a NullPointerException. On success the three views
 * are stored in final fields for the caller.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.SpinnerView.NiceSpinnerMaxHeight;

public final class HeadSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView taldarexBack;

  @NonNull
  public final NiceSpinnerMaxHeight taldarexTitle;

  private HeadSpinnerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView taldarexBack,
      @NonNull NiceSpinnerMaxHeight taldarexTitle) {
    this.rootView = rootView;
    this.taldarexBack = taldarexBack;
    this.taldarexTitle = taldarexTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the binding wraps the layout root rather than the parent;
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.head_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSpinnerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // With taldarex_back present and taldarex_title missing, the error names taldarex_title.
    missingId: {
      id = com.czt.saas.R.id.taldarex_back;
      ImageView taldarexBack = ViewBindings.findChildViewById(rootView, id);
      if (taldarexBack == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.taldarex_title;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this id but another class fails with ClassCastException rather
      // than taking the null path.
      NiceSpinnerMaxHeight taldarexTitle = ViewBindings.findChildViewById(rootView, id);
      if (taldarexTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new HeadSpinnerLayoutBinding((LinearLayout) rootView, taldarexBack, taldarexTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
