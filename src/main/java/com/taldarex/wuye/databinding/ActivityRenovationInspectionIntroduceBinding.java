/*
 * Binds the renovation inspection introduce layout, a LinearLayout root holding a CustomTitle and
 * one hint TextView, into final typed fields. Both inflate overloads inflate unattached, add the
 * root to the parent only on request, then call bind. bind looks up the two children in order and
 * throws, naming the first one missing.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityRenovationInspectionIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView tvIntroduceHint;

  private ActivityRenovationInspectionIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView tvIntroduceHint) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.tvIntroduceHint = tvIntroduceHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenovationInspectionIntroduceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a parent, and the root is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenovationInspectionIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root; a true attachToParent
    // with a null parent makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_renovation_inspection_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenovationInspectionIntroduceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept in id.
    int id;
    // mTitle_layout is checked first, so when both children are missing the message names
    // mTitle_layout and tv_introduce_hint is never looked up.
    missingId: {
      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_introduce_hint;
      TextView tvIntroduceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceHint == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another class
      // fails here with ClassCastException.
      return new ActivityRenovationInspectionIntroduceBinding((LinearLayout) rootView, mTitleLayout,
          tvIntroduceHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
