/*
 * Gives typed, non-null access to the eight views of the house inspection management layout. These
 * include two bottom text buttons inside a card, an icon, a title, two text labels and a title
 * frame. The inflate methods inflate the layout and pass its root to bind. bind finds each view in
 * a fixed order. It either returns a complete binding or throws at the first view it cannot find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

/**
 * The binding only holds references. Any behaviour of the bottom buttons is set up by whoever uses
 * these fields.
 */
public final class ActivityHouseInspectionManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomBtnLeft;

  @NonNull
  public final TextView bottomBtnRight;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final ImageView houseTypeIcon;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView personNameTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final FrameLayout titleLinearLayout;

  /**
   * Reached only from bind once all eight views are found, so no field is null.
   */
  private ActivityHouseInspectionManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomBtnLeft, @NonNull TextView bottomBtnRight,
      @NonNull CardView bottomLayout, @NonNull ImageView houseTypeIcon,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView personNameTv,
      @NonNull TextView statusTv, @NonNull FrameLayout titleLinearLayout) {
    this.rootView = rootView;
    this.bottomBtnLeft = bottomBtnLeft;
    this.bottomBtnRight = bottomBtnRight;
    this.bottomLayout = bottomLayout;
    this.houseTypeIcon = houseTypeIcon;
    this.mTitleLayout = mTitleLayout;
    this.personNameTv = personNameTv;
    this.statusTv = statusTv;
    this.titleLinearLayout = titleLinearLayout;
  }

  /**
   * Returns the root with its LinearLayout type, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseInspectionManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseInspectionManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The root is attached separately
    // below by addView on the parent, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_house_inspection_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseInspectionManagementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out before the return, and id keeps the failing one. If bottom_layout
    // and status_tv are both absent, bottom_layout is reported, because it is the third lookup and
    // status_tv is the seventh.
    missingId: {
      id = com.czt.saas.R.id.bottom_btn_left;
      TextView bottomBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLeft == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.bottom_btn_right;
      TextView bottomBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnRight == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.house_type_icon;
      ImageView houseTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeIcon == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.person_name_tv;
      TextView personNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // title_linear_layout is looked up as a FrameLayout here. If the layout declares another
      // view type under this id, the assignment throws ClassCastException instead of the
      // missing-view error.
      id = R.id.title_linear_layout;
      FrameLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a missing child is
      // reported ahead of a wrong root type.
      return new ActivityHouseInspectionManagementBinding((LinearLayout) rootView, bottomBtnLeft,
          bottomBtnRight, bottomLayout, houseTypeIcon, mTitleLayout, personNameTv, statusTv,
          titleLinearLayout);
    }
    // The int id is resolved to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
