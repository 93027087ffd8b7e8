/*
 * Wraps the view tree inflated from fragment_data_tree_project_layout in an object with one final
 * field per required child view, nineteen in all, plus the LinearLayout root. Both inflate
 * overloads end in bind. bind looks each child up by id in a fixed order and either passes all of
 * them to the private constructor or throws for the first one it cannot find. Nothing is mutable
 * after construction, so a caller can keep the binding for as long as it keeps the views.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.ClearEditText;

public final class FragmentDataTreeProjectLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, read only through getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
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

  @NonNull
  public final ClearEditText clearEdit;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final RecyclerView multiItemList;

  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout projectNameLayout;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView seletedContentTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RecyclerView titleList;

  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only way in; since bind calls it only after every lookup succeeded, no
   * field of a built instance is null.
   */
  private FragmentDataTreeProjectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull Button btnConfirm,
      @NonNull LinearLayout btnConfirmLayout, @NonNull LinearLayout btnSearchLayout,
      @NonNull ClearEditText clearEdit, @NonNull NestedScrollView contentLayout,
      @NonNull RecyclerView itemList, @NonNull LinearLayout loadLayout,
      @NonNull RecyclerView multiItemList, @NonNull TextView pageTitleTv,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout projectNameLayout,
      @NonNull TextView projectNameTv, @NonNull LinearLayout searchLayout,
      @NonNull TextView seletedContentTv, @NonNull TextView stateTv,
      @NonNull LinearLayout titleLayout, @NonNull RecyclerView titleList, @NonNull View viewBg) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnConfirm = btnConfirm;
    this.btnConfirmLayout = btnConfirmLayout;
    this.btnSearchLayout = btnSearchLayout;
    this.clearEdit = clearEdit;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.loadLayout = loadLayout;
    this.multiItemList = multiItemList;
    this.pageTitleTv = pageTitleTv;
    this.progressBar = progressBar;
    this.projectNameLayout = projectNameLayout;
    this.projectNameTv = projectNameTv;
    this.searchLayout = searchLayout;
    this.seletedContentTv = seletedContentTv;
    this.stateTv = stateTv;
    this.titleLayout = titleLayout;
    this.titleList = titleList;
    this.viewBg = viewBg;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams built from its layout_ attributes at
   * this point.
   */
  @NonNull
  public static FragmentDataTreeProjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so it can build LayoutParams of the right type for the root.
   * attachToRoot is false there so the inflater returns the layout's own root rather than parent,
   * which is the view bind needs. Attaching is then done by hand with addView. When attachToParent
   * is true, parent must be non-null or that call throws.
   */
  @NonNull
  public static FragmentDataTreeProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_tree_project_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nineteen children in the order below and stops at the first miss, so when several
   * are absent only the earliest in this order is reported. The view passed in must be the layout
   * root, because findChildViewById searches below it and the final cast needs a LinearLayout.
   */
  @NonNull
  public static FragmentDataTreeProjectLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // id is assigned before each lookup, so whenever a break happens it still holds the id of
      // the view that was not found. Ids here come from two R classes, the app's own and another
      // package's, so renaming a view in either resource set has to be matched here.
      id = com.czt.saas.R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_confirm;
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

      id = com.czt.saas.R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.load_layout;
      LinearLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.multi_item_list;
      RecyclerView multiItemList = ViewBindings.findChildViewById(rootView, id);
      if (multiItemList == null) {
        break missingId;
      }

      id = R.id.page_title_tv;
      TextView pageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.project_name_layout;
      LinearLayout projectNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectNameLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.project_name_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.seleted_content_tv;
      TextView seletedContentTv = ViewBindings.findChildViewById(rootView, id);
      if (seletedContentTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_layout;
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

      // Reached only when all nineteen lookups returned a view. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentDataTreeProjectLayoutBinding((LinearLayout) rootView, backBtn, btnConfirm,
          btnConfirmLayout, btnSearchLayout, clearEdit, contentLayout, itemList, loadLayout,
          multiItemList, pageTitleTv, progressBar, projectNameLayout, projectNameTv, searchLayout,
          seletedContentTv, stateTv, titleLayout, titleList, viewBg);
    }
    // getResourceName turns the int back into the package:type/entry form. For example, with
    // back_btn found but btn_confirm absent, id holds btn_confirm's value and the message ends in
    // id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes out through both inflate overloads without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
