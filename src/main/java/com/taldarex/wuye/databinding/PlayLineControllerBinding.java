/*
 * Holds direct references to the 29 child views of the play_line_controller layout, so callers can
 * reach them without looking each one up again. A caller gets an instance from one of the two
 * inflate methods, which build the view tree and pass it to bind, or calls bind directly on a tree
 * that is already inflated. bind resolves every child by id in a fixed order and stops at the
 * first one it cannot find, throwing an exception that carries that id's resource name. An
 * instance therefore exists only when all of the views were found. Every field is final and set
 * once, so the references stay tied to the tree that was bound.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class PlayLineControllerBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the given view to
   * ConstraintLayout only after all lookups succeed, so a tree whose root has another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views it
   * references in the layout, so code can show or hide them together through this one field.
   */
  @NonNull
  public final Group addressGroup;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView endAddressTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final ImageView fastForwardBtn;

  @NonNull
  public final Switch fenceSwitch;

  @NonNull
  public final TextView fenceTitle;

  /**
   * A Guideline is an invisible positioning aid inside the ConstraintLayout. It is still a
   * required lookup, so removing it or renaming its id makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Switch heatMapSwitch;

  @NonNull
  public final TextView heatMapTv;

  @NonNull
  public final TextView lineMapTv;

  @NonNull
  public final TextView mileageNumTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView playAnimationBtn;

  @NonNull
  public final TextView positionTimeTitle;

  @NonNull
  public final TextView positionTimeTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView speedDescribeTv;

  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final TextView startAddressTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView stepFrequencyTitleTv;

  @NonNull
  public final TextView stepFrequencyTv;

  @NonNull
  public final TextView stepNumTv;

  @NonNull
  public final TextView stepTitleTv;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView totalMileageTitle;

  /**
   * Private, so the only way to build an instance is through bind, where every argument has first
   * been checked to be non-null.
   */
  private PlayLineControllerBinding(@NonNull ConstraintLayout rootView, @NonNull Group addressGroup,
      @NonNull ImageView arrowIcon, @NonNull TextView endAddressTv, @NonNull TextView endTimeTv,
      @NonNull ImageView fastForwardBtn, @NonNull Switch fenceSwitch,
      @NonNull TextView fenceTitle, @NonNull Guideline guideline, @NonNull Switch heatMapSwitch,
      @NonNull TextView heatMapTv, @NonNull TextView lineMapTv, @NonNull TextView mileageNumTv,
      @NonNull TextView nameTv, @NonNull ImageView playAnimationBtn,
      @NonNull TextView positionTimeTitle, @NonNull TextView positionTimeTv,
      @NonNull ProgressBar progressBar, @NonNull TextView speedDescribeTv,
      @NonNull TextView speedTitle, @NonNull TextView speedTv, @NonNull TextView startAddressTv,
      @NonNull TextView startTimeTv, @NonNull TextView stepFrequencyTitleTv,
      @NonNull TextView stepFrequencyTv, @NonNull TextView stepNumTv,
      @NonNull TextView stepTitleTv, @NonNull TextView textView21, @NonNull TextView textView24,
      @NonNull TextView totalMileageTitle) {
    this.rootView = rootView;
    this.addressGroup = addressGroup;
    this.arrowIcon = arrowIcon;
    this.endAddressTv = endAddressTv;
    this.endTimeTv = endTimeTv;
    this.fastForwardBtn = fastForwardBtn;
    this.fenceSwitch = fenceSwitch;
    this.fenceTitle = fenceTitle;
    this.guideline = guideline;
    this.heatMapSwitch = heatMapSwitch;
    this.heatMapTv = heatMapTv;
    this.lineMapTv = lineMapTv;
    this.mileageNumTv = mileageNumTv;
    this.nameTv = nameTv;
    this.playAnimationBtn = playAnimationBtn;
    this.positionTimeTitle = positionTimeTitle;
    this.positionTimeTv = positionTimeTv;
    this.progressBar = progressBar;
    this.speedDescribeTv = speedDescribeTv;
    this.speedTitle = speedTitle;
    this.speedTv = speedTv;
    this.startAddressTv = startAddressTv;
    this.startTimeTv = startTimeTv;
    this.stepFrequencyTitleTv = stepFrequencyTitleTv;
    this.stepFrequencyTv = stepFrequencyTv;
    this.stepNumTv = stepNumTv;
    this.stepTitleTv = stepTitleTv;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.totalMileageTitle = totalMileageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout parameters
   * from a container, and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static PlayLineControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayLineControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. The parent is
    // then used only to build layout parameters, and the call returns the layout's own root rather
    // than the parent. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.play_line_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayLineControllerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id names
    // exactly the view that was missing. For example, if fence_title is absent, the first six
    // lookups succeed, id is set to fence_title's id, the lookup returns null, and control jumps
    // past the return to the throw.
    missingId: {
      // Ids here come from two R classes, com.czt.saas.R and com.taldarex.wuye.R. A view whose id is
      // moved between them must have its reference here updated to match.
      id = com.czt.saas.R.id.address_group;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // instead of throwing when nothing matches. That null is what each check here relies on.
      Group addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.end_address_tv;
      TextView endAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (endAddressTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.fast_forward_btn;
      ImageView fastForwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.fence_switch;
      Switch fenceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fenceSwitch == null) {
        break missingId;
      }

      id = R.id.fence_title;
      TextView fenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (fenceTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.heat_map_switch;
      Switch heatMapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (heatMapSwitch == null) {
        break missingId;
      }

      id = R.id.heat_map_tv;
      TextView heatMapTv = ViewBindings.findChildViewById(rootView, id);
      if (heatMapTv == null) {
        break missingId;
      }

      id = R.id.line_map_tv;
      TextView lineMapTv = ViewBindings.findChildViewById(rootView, id);
      if (lineMapTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mileage_num_tv;
      TextView mileageNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mileageNumTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.play_animation_btn;
      ImageView playAnimationBtn = ViewBindings.findChildViewById(rootView, id);
      if (playAnimationBtn == null) {
        break missingId;
      }

      id = R.id.position_time_title;
      TextView positionTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionTimeTitle == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.position_time_tv;
      TextView positionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.speed_describe_tv;
      TextView speedDescribeTv = ViewBindings.findChildViewById(rootView, id);
      if (speedDescribeTv == null) {
        break missingId;
      }

      id = R.id.speed_title;
      TextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.speed_tv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.start_address_tv;
      TextView startAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (startAddressTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.step_frequency_title_tv;
      TextView stepFrequencyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stepFrequencyTitleTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.step_frequency_tv;
      TextView stepFrequencyTv = ViewBindings.findChildViewById(rootView, id);
      if (stepFrequencyTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.step_num_tv;
      TextView stepNumTv = ViewBindings.findChildViewById(rootView, id);
      if (stepNumTv == null) {
        break missingId;
      }

      id = R.id.step_title_tv;
      TextView stepTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTitleTv == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.total_mileage_title;
      TextView totalMileageTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalMileageTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned a view. The argument order must match the
      // constructor's parameter order, because many neighbouring parameters share the TextView
      // type and a swap would still compile.
      return new PlayLineControllerBinding((ConstraintLayout) rootView, addressGroup, arrowIcon,
          endAddressTv, endTimeTv, fastForwardBtn, fenceSwitch, fenceTitle, guideline,
          heatMapSwitch, heatMapTv, lineMapTv, mileageNumTv, nameTv, playAnimationBtn,
          positionTimeTitle, positionTimeTv, progressBar, speedDescribeTv, speedTitle, speedTv,
          startAddressTv, startTimeTv, stepFrequencyTitleTv, stepFrequencyTv, stepNumTv,
          stepTitleTv, textView21, textView24, totalMileageTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It uses rootView's resources, so the id has to be known to them.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
