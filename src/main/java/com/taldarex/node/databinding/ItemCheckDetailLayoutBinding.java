/*
 * Wraps the item_check_detail_layout tree, whose root is a LinearLayout, and exposes six TextView
 * fields and two RecyclerView fields. inflate creates the tree, optionally adds it to a parent,
 * and delegates to bind. bind performs eight lookups in a fixed order inside a labeled block. The
 * first null result jumps to a throw that names that id. When every lookup succeeds, the found
 * views go to the private constructor.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ItemCheckDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnIgnore;

  /**
   * Bound as a RecyclerView only; nothing here sets an adapter or layout manager, so whoever uses
   * this holder must configure both lists.
   */
  @NonNull
  public final RecyclerView completeFileList;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView settingItemTv;

  @NonNull
  public final TextView settingStandardsTv;

  @NonNull
  public final RecyclerView templateFileList;

  @NonNull
  public final TextView titleTv;

  private ItemCheckDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnIgnore,
      @NonNull RecyclerView completeFileList, @NonNull TextView remarkTv,
      @NonNull TextView resultTv, @NonNull TextView settingItemTv,
      @NonNull TextView settingStandardsTv, @NonNull RecyclerView templateFileList,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.completeFileList = completeFileList;
    this.remarkTv = remarkTv;
    this.resultTv = resultTv;
    this.settingItemTv = settingItemTv;
    this.settingStandardsTv = settingStandardsTv;
    this.templateFileList = templateFileList;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params; the view is not yet attached to it.
    View root = inflater.inflate(R.layout.item_check_detail_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call, before any binding
      // happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Because views are found under the root rather than at it, an id placed on the root itself
      // would not be found and would throw. Lookups go in declared order, so if template_file_list
      // and title_tv are both missing, template_file_list is reported.
      id = R.id.btn_ignore;
      TextView btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.complete_file_list;
      RecyclerView completeFileList = ViewBindings.findChildViewById(rootView, id);
      if (completeFileList == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.settingItem_tv;
      TextView settingItemTv = ViewBindings.findChildViewById(rootView, id);
      if (settingItemTv == null) {
        break missingId;
      }

      id = R.id.settingStandards_tv;
      TextView settingStandardsTv = ViewBindings.findChildViewById(rootView, id);
      if (settingStandardsTv == null) {
        break missingId;
      }

      id = R.id.template_file_list;
      RecyclerView templateFileList = ViewBindings.findChildViewById(rootView, id);
      if (templateFileList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of any other type throws ClassCastException here.
      return new ItemCheckDetailLayoutBinding((LinearLayout) rootView, btnIgnore, completeFileList,
          remarkTv, resultTv, settingItemTv, settingStandardsTv, templateFileList, titleTv);
    }
    // Builds the error text from the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
