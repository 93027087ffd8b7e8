/*
 * Exposes the FrameLayout and CustomTitle children of the activity_transfer_normal_inspection
 * layout as typed fields over a LinearLayout root. Both inflate overloads end in bind, which
 * locates each child, throws if one is absent and otherwise builds the binding. The fields are
 * final, so a binding always refers to the views of the single tree it was bound to.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityTransferNormalInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under this module's R id, unlike the title, whose id comes from com.czt.saas.R.
   */
  @NonNull
  public final FrameLayout fragmentReplaceLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityTransferNormalInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentReplaceLayout, @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.fragmentReplaceLayout = fragmentReplaceLayout;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferNormalInspectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferNormalInspectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below so that the returned view is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.activity_transfer_normal_inspection, parent, false);
    // parent is @Nullable yet is dereferenced when attachToParent is true, so callers must pass a
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferNormalInspectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so that a null result leaves id pointing at the view that was
      // missing.
      id = R.id.fragment_replace_layout;
      FrameLayout fragmentReplaceLayout = ViewBindings.findChildViewById(rootView, R.id.fragment_replace_layout);
      if (fragmentReplaceLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.mTitle_layout);
      if (mTitleLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTransferNormalInspectionBinding((LinearLayout) rootView,
          fragmentReplaceLayout, mTitleLayout);
    }
    // Reached only through break; getResourceName throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
