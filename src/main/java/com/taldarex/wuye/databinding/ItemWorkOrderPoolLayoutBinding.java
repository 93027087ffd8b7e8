/*
 * Gives typed access to the 23 child views of the work order pool card, whose root is a
 * ShadowLayout: sixteen TextViews, two ImageViews, four LinearLayouts and one plain View. The
 * inflate methods funnel into bind, and bind can also wrap a view inflated elsewhere. bind
 * resolves each child by id in a fixed order and creates the binding only after all 23 lookups
 * succeed. The first failed lookup ends the search with a NullPointerException.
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

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;

public final class ItemWorkOrderPoolLayoutBinding implements ViewBinding {
  /**
   * Root of the card. getRoot returns it typed as ShadowLayout, so callers need no cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView applyTimeTv;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final LinearLayout buttonGroupLayout;

  /**
   * Held as a plain View, so any view type with this id passes. The typed fields throw
   * ClassCastException in bind if the view found has another type.
   */
  @NonNull
  public final View buttonLineView;

  @NonNull
  public final TextView buttonOne;

  @NonNull
  public final TextView buttonTwo;

  @NonNull
  public final LinearLayout copyContentLayout;

  @NonNull
  public final TextView copyContentTv;

  @NonNull
  public final LinearLayout handleTypeLayout;

  @NonNull
  public final TextView handleTypeTv;

  @NonNull
  public final TextView informantTypeTv;

  @NonNull
  public final TextView paidTv;

  @NonNull
  public final TextView personNameTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final LinearLayout standardTimeLayout;

  @NonNull
  public final TextView standardTimeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTitleTv;

  @NonNull
  public final TextView timeoutTv;

  @NonNull
  public final ImageView urgentTag;

  @NonNull
  public final TextView workContentTv;

  @NonNull
  public final TextView workTypeNameTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Parameters follow field order, so a new view has to go in the same position here, in
   * the fields and in the call at the end of bind.
   */
  private ItemWorkOrderPoolLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView applyTimeTv, @NonNull ImageView btnPhone,
      @NonNull LinearLayout buttonGroupLayout, @NonNull View buttonLineView,
      @NonNull TextView buttonOne, @NonNull TextView buttonTwo, @NonNull LinearLayout copyContentLayout,
      @NonNull TextView copyContentTv, @NonNull LinearLayout handleTypeLayout,
      @NonNull TextView handleTypeTv, @NonNull TextView informantTypeTv, @NonNull TextView paidTv,
      @NonNull TextView personNameTv, @NonNull TextView positionTv, @NonNull TextView readTv,
      @NonNull LinearLayout standardTimeLayout, @NonNull TextView standardTimeTv,
      @NonNull TextView statusTv, @NonNull TextView timeTitleTv, @NonNull TextView timeoutTv,
      @NonNull ImageView urgentTag, @NonNull TextView workContentTv,
      @NonNull TextView workTypeNameTv) {
    this.rootView = rootView;
    this.applyTimeTv = applyTimeTv;
    this.btnPhone = btnPhone;
    this.buttonGroupLayout = buttonGroupLayout;
    this.buttonLineView = buttonLineView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.copyContentLayout = copyContentLayout;
    this.copyContentTv = copyContentTv;
    this.handleTypeLayout = handleTypeLayout;
    this.handleTypeTv = handleTypeTv;
    this.informantTypeTv = informantTypeTv;
    this.paidTv = paidTv;
    this.personNameTv = personNameTv;
    this.positionTv = positionTv;
    this.readTv = readTv;
    this.standardTimeLayout = standardTimeLayout;
    this.standardTimeTv = standardTimeTv;
    this.statusTv = statusTv;
    this.timeTitleTv = timeTitleTv;
    this.timeoutTv = timeoutTv;
    this.urgentTag = urgentTag;
    this.workContentTv = workContentTv;
    this.workTypeNameTv = workTypeNameTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderPoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderPoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the card's own root rather than the parent, while the
    // parent still shapes its layout params. Attaching is then done by hand, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_order_pool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderPoolLayoutBinding bind(@NonNull View rootView) {
    // id is set before every lookup so the error below can name whichever view was not found.
    int id;
    missingId: {
      id = R.id.apply_time_tv;
      TextView applyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTimeTv == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      ImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.button_group_layout;
      LinearLayout buttonGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupLayout == null) {
        break missingId;
      }

      id = R.id.button_line_view;
      View buttonLineView = ViewBindings.findChildViewById(rootView, id);
      if (buttonLineView == null) {
        break missingId;
      }

      id = R.id.button_one;
      TextView buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_two;
      TextView buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.copy_content_layout;
      LinearLayout copyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyContentLayout == null) {
        break missingId;
      }

      id = R.id.copy_content_tv;
      TextView copyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (copyContentTv == null) {
        break missingId;
      }

      id = R.id.handle_type_layout;
      LinearLayout handleTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleTypeLayout == null) {
        break missingId;
      }

      id = R.id.handle_type_tv;
      TextView handleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (handleTypeTv == null) {
        break missingId;
      }

      id = R.id.informant_type_tv;
      TextView informantTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (informantTypeTv == null) {
        break missingId;
      }

      id = R.id.paid_tv;
      TextView paidTv = ViewBindings.findChildViewById(rootView, id);
      if (paidTv == null) {
        break missingId;
      }

      // person_name_tv, and status_tv further down, are read from another package's R class
      // instead of this app's R, so the layout must declare those same ids.
      id = com.czt.saas.R.id.person_name_tv;
      TextView personNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personNameTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.read_tv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.standard_time_layout;
      LinearLayout standardTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardTimeLayout == null) {
        break missingId;
      }

      id = R.id.standard_time_tv;
      TextView standardTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_title_tv;
      TextView timeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleTv == null) {
        break missingId;
      }

      id = R.id.timeout_tv;
      TextView timeoutTv = ViewBindings.findChildViewById(rootView, id);
      if (timeoutTv == null) {
        break missingId;
      }

      id = R.id.urgent_tag;
      ImageView urgentTag = ViewBindings.findChildViewById(rootView, id);
      if (urgentTag == null) {
        break missingId;
      }

      id = R.id.work_content_tv;
      TextView workContentTv = ViewBindings.findChildViewById(rootView, id);
      if (workContentTv == null) {
        break missingId;
      }

      id = R.id.work_type_name_tv;
      TextView workTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (workTypeNameTv == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view. The cast throws ClassCastException if
      // the root is not a ShadowLayout.
      return new ItemWorkOrderPoolLayoutBinding((ShadowLayout) rootView, applyTimeTv, btnPhone,
          buttonGroupLayout, buttonLineView, buttonOne, buttonTwo, copyContentLayout, copyContentTv,
          handleTypeLayout, handleTypeTv, informantTypeTv, paidTv, personNameTv, positionTv, readTv,
          standardTimeLayout, standardTimeTv, statusTv, timeTitleTv, timeoutTv, urgentTag,
          workContentTv, workTypeNameTv);
    }
    // Example: with every view present except read_tv, the search passes position_tv and then
    // fails on read_tv. id is R.id.read_tv, the message ends with package:id/read_tv, and later
    // ids such as standard_time_tv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
