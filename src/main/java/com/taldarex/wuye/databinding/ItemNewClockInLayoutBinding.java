/*
 * Binds the item_new_clock_in_layout layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up fifteen required children by id and stores them together
 * with the root. A binding exists only once every lookup has succeeded, so callers can use each
 * public field without null checks. If any child is absent, bind throws instead of returning a
 * partial object. The only state held is these view references, and they stay fixed for the
 * instance's lifetime.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.ClockInButton;
import com.taldarex.wuye.widget.ProgressIndicatorView;

/**
 * Every field is final and set once in the private constructor. Only bind calls that constructor,
 * so instances come only from bind or from the inflate methods that delegate to it.
 */
public final class ItemNewClockInLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abnormalClockInLabel;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ClockInButton clockInButton;

  @NonNull
  public final LinearLayout clockInLayout;

  @NonNull
  public final TextView clockInTimeTv;

  @NonNull
  public final TextView clockInTitle;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ProgressIndicatorView indicatorView;

  @NonNull
  public final TextView noClockInLabel;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final TextView restartLocationButton;

  @NonNull
  public final TextView updateClockInButton;

  @NonNull
  public final TextView workOutSideLabel;

  /**
   * Private so no caller can build a binding from unchecked views; bind passes them only after
   * each lookup has returned non-null.
   */
  private ItemNewClockInLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abnormalClockInLabel, @NonNull LinearLayout addressLayout,
      @NonNull TextView addressTv, @NonNull ClockInButton clockInButton,
      @NonNull LinearLayout clockInLayout, @NonNull TextView clockInTimeTv,
      @NonNull TextView clockInTitle, @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull ProgressIndicatorView indicatorView, @NonNull TextView noClockInLabel,
      @NonNull TextView promptTv, @NonNull TextView restartLocationButton,
      @NonNull TextView updateClockInButton, @NonNull TextView workOutSideLabel) {
    this.rootView = rootView;
    this.abnormalClockInLabel = abnormalClockInLabel;
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.clockInButton = clockInButton;
    this.clockInLayout = clockInLayout;
    this.clockInTimeTv = clockInTimeTv;
    this.clockInTitle = clockInTitle;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.indicatorView = indicatorView;
    this.noClockInLabel = noClockInLabel;
    this.promptTv = promptTv;
    this.restartLocationButton = restartLocationButton;
    this.updateClockInButton = updateClockInButton;
    this.workOutSideLabel = workOutSideLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static ItemNewClockInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewClockInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is false here and done separately below, so the returned view is the item root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_new_clock_in_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent; with null,
      // this call throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a LinearLayout holding these ids. A root of another
   * type passes the lookups and then fails the final cast with a ClassCastException.
   */
  @NonNull
  public static ItemNewClockInLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in field order, and when several children are absent only the first in this
      // sequence is reported. For example, with both address_tv and image_left absent, the message
      // names address_tv.
      id = R.id.abnormal_clock_in_label;
      TextView abnormalClockInLabel = ViewBindings.findChildViewById(rootView, id);
      if (abnormalClockInLabel == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // This id comes from the com.czt.saas R class, not com.taldarex.wuye.R; moving or renaming
      // address_tv there breaks this lookup.
      id = com.czt.saas.R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.clock_in_button;
      // findChildViewById casts to the declared type without checking. A view with this id that is
      // not a ClockInButton therefore throws a ClassCastException on this line rather than
      // producing the missing-view error.
      ClockInButton clockInButton = ViewBindings.findChildViewById(rootView, id);
      if (clockInButton == null) {
        break missingId;
      }

      id = R.id.clock_in_layout;
      LinearLayout clockInLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockInLayout == null) {
        break missingId;
      }

      id = R.id.clock_in_time_tv;
      TextView clockInTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (clockInTimeTv == null) {
        break missingId;
      }

      id = R.id.clock_in_title;
      TextView clockInTitle = ViewBindings.findChildViewById(rootView, id);
      if (clockInTitle == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      ProgressIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.no_clock_in_label;
      TextView noClockInLabel = ViewBindings.findChildViewById(rootView, id);
      if (noClockInLabel == null) {
        break missingId;
      }

      id = R.id.prompt_tv;
      TextView promptTv = ViewBindings.findChildViewById(rootView, id);
      if (promptTv == null) {
        break missingId;
      }

      id = R.id.restart_location_button;
      TextView restartLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (restartLocationButton == null) {
        break missingId;
      }

      id = R.id.update_clock_in_button;
      TextView updateClockInButton = ViewBindings.findChildViewById(rootView, id);
      if (updateClockInButton == null) {
        break missingId;
      }

      id = R.id.work_out_side_label;
      TextView workOutSideLabel = ViewBindings.findChildViewById(rootView, id);
      if (workOutSideLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, so every constructor argument is
      // set.
      return new ItemNewClockInLayoutBinding((LinearLayout) rootView, abnormalClockInLabel,
          addressLayout, addressTv, clockInButton, clockInLayout, clockInTimeTv, clockInTitle,
          imageLeft, imageRight, indicatorView, noClockInLabel, promptTv, restartLocationButton,
          updateClockInButton, workOutSideLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/prompt_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to recover must catch that type; no
    // binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
