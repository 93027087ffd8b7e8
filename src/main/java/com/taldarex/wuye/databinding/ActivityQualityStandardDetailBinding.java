/*
 * Binds the quality standard detail layout to typed view fields. inflate inflates the layout
 * resource and hands the root to bind. bind looks up the button, the frame and the title view by
 * id. Callers therefore get either a complete binding or an exception that names the first id not
 * found, never a partly filled holder.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

/**
 * Every reference is final and is set once in the private constructor, so an instance can only
 * come from bind or from one of the inflate methods.
 */
public final class ActivityQualityStandardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkBtnChange;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityQualityStandardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkBtnChange, @NonNull FrameLayout linearLayout,
      @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.checkBtnChange = checkBtnChange;
    this.linearLayout = linearLayout;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualityStandardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityQualityStandardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params even though attachToRoot is false. Attaching is done
    // by hand below, so bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_quality_standard_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityStandardDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = com.czt.saas.R.id.check_btn_change;
      Button checkBtnChange = ViewBindings.findChildViewById(rootView, id);
      if (checkBtnChange == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException.
      return new ActivityQualityStandardDetailBinding((LinearLayout) rootView, checkBtnChange,
          linearLayout, mTitleLayout);
    }
    // This line is reached only through a break, so id holds the first missing id. For example, if
    // the button is found but linearLayout is not, the message names the linearLayout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
