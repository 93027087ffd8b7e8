/*
 * Holds typed references to the root, the CustomTitle and the three RecyclerViews of the
 * activity_equipment_detail layout. Each inflate overload feeds bind, which resolves first_list,
 * mTitle_layout, second_list and three_list in that order. bind constructs the binding only when
 * all four are present; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.node.R;

public final class ActivityEquipmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView threeList;

  /**
   * Reachable only from bind, which has already checked each view for null, so every field holds a
   * non-null view.
   */
  private ActivityEquipmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView firstList, @NonNull CustomTitle mTitleLayout,
      @NonNull RecyclerView secondList, @NonNull RecyclerView threeList) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.mTitleLayout = mTitleLayout;
    this.secondList = secondList;
    this.threeList = threeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so a caller
    // adding the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_equipment_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly. bind still runs after attaching, so a missing id throws with the root already
    // added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.first_list;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.three_list;
      RecyclerView threeList = ViewBindings.findChildViewById(rootView, id);
      if (threeList == null) {
        break missingId;
      }

      return new ActivityEquipmentDetailBinding((LinearLayout) rootView, firstList, mTitleLayout,
          secondList, threeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
