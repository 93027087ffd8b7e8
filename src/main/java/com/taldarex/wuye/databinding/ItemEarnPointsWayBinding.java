/*
 * Binds a row describing one way to earn points: a FrameLayout root with four TextViews and one
 * ImageView. Callers use an inflate overload, which inflates the layout and passes the root to
 * bind, or call bind on an existing view. bind resolves the five children in a fixed order and
 * stops at the first absent one, raising a NullPointerException with that ID's resource name. Only
 * when all five exist does it cast the root and build the binding.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemEarnPointsWayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView behaviorNameTv;

  @NonNull
  public final TextView creditValueTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView typeBtn;

  @NonNull
  public final ImageView typeImg;

  private ItemEarnPointsWayBinding(@NonNull FrameLayout rootView,
      @NonNull TextView behaviorNameTv, @NonNull TextView creditValueTv,
      @NonNull TextView descriptionTv, @NonNull TextView typeBtn, @NonNull ImageView typeImg) {
    this.rootView = rootView;
    this.behaviorNameTv = behaviorNameTv;
    this.creditValueTv = creditValueTv;
    this.descriptionTv = descriptionTv;
    this.typeBtn = typeBtn;
    this.typeImg = typeImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnPointsWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnPointsWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, and bind
    // expects that root; the optional attach follows.
    View root = inflater.inflate(R.layout.item_earn_points_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnPointsWayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order, so if both this view and type_img are missing, the error names
      // behaviorName_tv because the search stops at the first null.
      id = R.id.behaviorName_tv;
      TextView behaviorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (behaviorNameTv == null) {
        break missingId;
      }

      id = R.id.creditValue_tv;
      TextView creditValueTv = ViewBindings.findChildViewById(rootView, id);
      if (creditValueTv == null) {
        break missingId;
      }

      // This ID is read from another module's R class rather than this package's; the lookup is
      // otherwise the same.
      id = com.czt.saas.R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.type_btn;
      TextView typeBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeBtn == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      return new ItemEarnPointsWayBinding((FrameLayout) rootView, behaviorNameTv, creditValueTv,
          descriptionTv, typeBtn, typeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
