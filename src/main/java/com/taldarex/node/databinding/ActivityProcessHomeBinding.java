/*
 * Binds the process home screen: a LinearLayout root holding two CardViews and a CustomTitle.
 * inflate builds R.layout.activity_process_home and routes the root through bind. bind looks up
 * the three ids in turn and throws a NullPointerException naming the first one absent. Instances
 * come only from bind, so none of the public final fields is ever null.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.node.R;

public final class ActivityProcessHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnAcceptanceRecord;

  @NonNull
  public final CardView btnCreate;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * Private so that bind, which has already checked every reference, is the only caller.
   */
  private ActivityProcessHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnAcceptanceRecord, @NonNull CardView btnCreate,
      @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.btnAcceptanceRecord = btnAcceptanceRecord;
    this.btnCreate = btnCreate;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent supply layout params without attaching. With true, inflate would
    // return the parent and bind would search it instead of the new root.
    View root = inflater.inflate(R.layout.activity_process_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if btn_create is missing, btn_acceptance_record is found first, id then holds
    // R.id.btn_create, and the break skips mTitle_layout. Only btn_create is reported, even if the
    // title is also absent.
    missingId: {
      id = R.id.btn_acceptance_record;
      CardView btnAcceptanceRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptanceRecord == null) {
        break missingId;
      }

      id = R.id.btn_create;
      CardView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a LinearLayout.
      return new ActivityProcessHomeBinding((LinearLayout) rootView, btnAcceptanceRecord,
          btnCreate, mTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
