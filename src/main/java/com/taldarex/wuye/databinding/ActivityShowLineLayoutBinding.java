/*
 * Gives typed access to the activity_show_line_layout views: a back button, a filter image, a map
 * view, a title bar and text, and an included controller. inflate builds the tree and calls bind.
 * bind looks up each id, wraps the included controller in its own binding, and then builds the
 * object, or throws naming the first missing id. The private constructor only stores the
 * references.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.taldarex.wuye.R;

public final class ActivityShowLineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final MapView mMapView;

  /**
   * This is a nested binding, not a view. Its root is the view found at R.id.play_line_controller,
   * and its own child views are reached through its fields.
   */
  @NonNull
  public final PlayLineControllerBinding playLineController;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this constructor. It stores references and does nothing else.
   */
  private ActivityShowLineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull ImageView filterBtn, @NonNull MapView mMapView,
      @NonNull PlayLineControllerBinding playLineController, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.filterBtn = filterBtn;
    this.mMapView = mMapView;
    this.playLineController = playLineController;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params here. Attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLineLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Most ids here come from com.czt.saas.R and a few from com.taldarex.wuye.R. Both classes must
      // resolve to the ids actually used in this layout, or lookups return null and bind throws.
      id = com.czt.saas.R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.filter_btn;
      ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.play_line_controller;
      View playLineController = ViewBindings.findChildViewById(rootView, id);
      if (playLineController == null) {
        break missingId;
      }
      // The nested bind runs before the title lookups. If the included layout lacks one of its own
      // ids, that call throws, and title_layout and title_tv are never checked.
      PlayLineControllerBinding binding_playLineController = PlayLineControllerBinding.bind(playLineController);

      id = com.czt.saas.R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeds. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityShowLineLayoutBinding((ConstraintLayout) rootView, backBtn, filterBtn,
          mMapView, binding_playLineController, titleLayout, titleTv);
    }
    // The message carries the resource name of the id being looked up when the break happened. A
    // failure inside the nested bind throws from there instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
