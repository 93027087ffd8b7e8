/*
 * Gives typed access to the views of the custom_single_select_layout resource, whose top view must
 * be a LinearLayout. Both inflate overloads build the view tree and pass it to bind, which looks
 * up twelve child views by id in a fixed order and hands them, with the root, to the private
 * constructor. If a child is absent, bind stops at the first one and throws with that id's name,
 * so a returned binding has every field set. Callers read the final public fields directly and use
 * getRoot to place the tree.
 */
package com.taldarex.select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.select.R;
import com.taldarex.select.widget.ClearEditText;

public final class CustomSingleSelectLayoutBinding implements ViewBinding {
  /**
   * The top view of the layout; it stays private and is reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout btnConfirmLayout;

  @NonNull
  public final LinearLayout btnSearchLayout;

  /**
   * Declared as the library's ClearEditText, so the layout must use that class under clear_edit,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ClearEditText clearEdit;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView selectedContentTv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RecyclerView titleList;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private CustomSingleSelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull Button btnConfirm, @NonNull LinearLayout btnConfirmLayout,
      @NonNull LinearLayout btnSearchLayout, @NonNull ClearEditText clearEdit,
      @NonNull RecyclerView itemList, @NonNull TextView pageTitleTv,
      @NonNull LinearLayout searchLayout, @NonNull TextView selectedContentTv,
      @NonNull LinearLayout titleLayout, @NonNull RecyclerView titleList, @NonNull View viewBg) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnConfirm = btnConfirm;
    this.btnConfirmLayout = btnConfirmLayout;
    this.btnSearchLayout = btnSearchLayout;
    this.clearEdit = clearEdit;
    this.itemList = itemList;
    this.pageTitleTv = pageTitleTv;
    this.searchLayout = searchLayout;
    this.selectedContentTv = selectedContentTv;
    this.titleLayout = titleLayout;
    this.titleList = titleList;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSingleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout_
    // attributes on the layout's top view are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSingleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is left to the next step, so it happens at most once. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.custom_single_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; it must be a LinearLayout because the
   * constructor call below casts it.
   */
  @NonNull
  public static CustomSingleSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this labelled block with id still holding the failed lookup, skipping the
    // return and reaching the throw. For example, if title_list is absent, the first ten lookups
    // succeed and id ends as R.id.title_list.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches the children of rootView, not rootView itself, and gives null
      // when no child carries the id.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_confirm_layout;
      LinearLayout btnConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLayout == null) {
        break missingId;
      }

      id = R.id.btn_search_layout;
      LinearLayout btnSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchLayout == null) {
        break missingId;
      }

      id = R.id.clear_edit;
      ClearEditText clearEdit = ViewBindings.findChildViewById(rootView, id);
      if (clearEdit == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.page_title_tv;
      TextView pageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.selected_content_tv;
      TextView selectedContentTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedContentTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_list;
      RecyclerView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new CustomSingleSelectLayoutBinding((LinearLayout) rootView, backBtn, btnConfirm,
          btnConfirmLayout, btnSearchLayout, clearEdit, itemList, pageTitleTv, searchLayout,
          selectedContentTv, titleLayout, titleList, viewBg);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
