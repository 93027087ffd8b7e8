/*
 * Binds a small form layout: a CustomTitle, an EditText and two TextViews under a LinearLayout
 * root. bind looks the four children up in field order and returns a binding only if all of them
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityNormalInspectionTestersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView testersCancel;

  /**
   * The field is typed as EditText, so callers can read and edit the entered text through it.
   * Nothing here saves, restores or validates its contents.
   */
  @NonNull
  public final EditText testersInput;

  @NonNull
  public final TextView testersSave;

  private ActivityNormalInspectionTestersBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView testersCancel,
      @NonNull EditText testersInput, @NonNull TextView testersSave) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.testersCancel = testersCancel;
    this.testersInput = testersInput;
    this.testersSave = testersSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalInspectionTestersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalInspectionTestersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater returns the layout root, and the parent is used
    // only for LayoutParams. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_normal_inspection_testers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalInspectionTestersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This title id is the only one in this layout resolved through the separate R class. The
      // other three come from com.taldarex.wuye.R.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.testers_cancel;
      TextView testersCancel = ViewBindings.findChildViewById(rootView, id);
      if (testersCancel == null) {
        break missingId;
      }

      id = R.id.testers_input;
      EditText testersInput = ViewBindings.findChildViewById(rootView, id);
      if (testersInput == null) {
        break missingId;
      }

      id = R.id.testers_save;
      TextView testersSave = ViewBindings.findChildViewById(rootView, id);
      if (testersSave == null) {
        break missingId;
      }

      // The root is cast after the four lookups, so a root of the wrong type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityNormalInspectionTestersBinding((LinearLayout) rootView, mTitleLayout,
          testersCancel, testersInput, testersSave);
    }
    // id still holds whichever of the four lookups returned null, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
