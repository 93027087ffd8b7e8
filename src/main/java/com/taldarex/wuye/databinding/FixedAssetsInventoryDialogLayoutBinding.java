/*
 * Binds the inventory dialog layout, fixed_assets_inventory_dialog_layout, to ten typed fields:
 * cancel, close and confirm controls, an input row with its EditText, three radio buttons, a radio
 * group and a title. The inflate overloads create the tree and pass it to bind. bind resolves each
 * child in a fixed order and throws a NullPointerException naming the first absent ID. If every
 * child is found, it returns an instance whose fields stay tied to that one tree.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * Only bind creates instances, so every public field is known to be non-null once a binding is
 * returned.
 */
public final class FixedAssetsInventoryDialogLayoutBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root to that type; any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final EditText inputTv;

  @NonNull
  public final RadioButton noInventoryRadio;

  @NonNull
  public final RadioButton noPassRadio;

  @NonNull
  public final RadioButton passRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleTv;

  /**
   * Field assignment mirrors the argument order in bind's final call; the three RadioButton
   * parameters sit side by side, and swapping them would compile.
   */
  private FixedAssetsInventoryDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnClose, @NonNull TextView btnConfirm,
      @NonNull LinearLayout inputLayout, @NonNull EditText inputTv,
      @NonNull RadioButton noInventoryRadio, @NonNull RadioButton noPassRadio,
      @NonNull RadioButton passRadio, @NonNull RadioGroup radioGroup, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.inputLayout = inputLayout;
    this.inputTv = inputTv;
    this.noInventoryRadio = noInventoryRadio;
    this.noPassRadio = noPassRadio;
    this.passRadio = passRadio;
    this.radioGroup = radioGroup;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedAssetsInventoryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; adding the view
    // is decided separately by attachToParent.
    View root = inflater.inflate(R.layout.fixed_assets_inventory_dialog_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedAssetsInventoryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedAssetsInventoryDialogLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The ID is written before each lookup so that, after any break, id identifies exactly the
    // view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      // Lookups search below rootView only, so an ID placed on the root itself is never matched.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.input_tv;
      EditText inputTv = ViewBindings.findChildViewById(rootView, id);
      if (inputTv == null) {
        break missingId;
      }

      id = R.id.no_inventory_radio;
      RadioButton noInventoryRadio = ViewBindings.findChildViewById(rootView, id);
      if (noInventoryRadio == null) {
        break missingId;
      }

      id = R.id.no_pass_radio;
      RadioButton noPassRadio = ViewBindings.findChildViewById(rootView, id);
      if (noPassRadio == null) {
        break missingId;
      }

      id = R.id.pass_radio;
      RadioButton passRadio = ViewBindings.findChildViewById(rootView, id);
      if (passRadio == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All ten lookups returned non-null views; the LinearLayout cast is the last point where
      // binding can fail.
      return new FixedAssetsInventoryDialogLayoutBinding((LinearLayout) rootView, btnCancel,
          btnClose, btnConfirm, inputLayout, inputTv, noInventoryRadio, noPassRadio, passRadio,
          radioGroup, titleTv);
    }
    // The resource name, not the raw integer, goes into the message so the absent view can be
    // matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
