/*
 * inflate builds fragment_data_tree_layout and passes its root to bind. bind resolves each child
 * id in a fixed order and passes the results to the private constructor, so an instance exists
 * only when every view was found. The views include two RecyclerViews, a ClearEditText, a Button,
 * a CheckBox, a ProgressBar and several TextViews. Callers read them through public final fields
 * and reach the root through getRoot.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.ClearEditText;

/**
 * Binds the fragment_data_tree_layout layout. Its seventeen views mix ids from com.taldarex.wuye.R
 * and com.czt.saas.R, and each id must resolve from the package it is read from.
 */
public final class FragmentDataTreeLayoutBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final, is set once by the constructor, and is non-null because bind
   * rejects a null for each one before construction.
   */
  @NonNull
  public final CheckBox allCheckBox;

  @NonNull
  public final LinearLayout allCheckBoxLayout;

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
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final ProgressBar progressBar;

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

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this id and can never
   * throw ClassCastException for it.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private so that bind is the only way in; the constructor copies references without checks of
   * its own.
   */
  private FragmentDataTreeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allCheckBox, @NonNull LinearLayout allCheckBoxLayout,
      @NonNull ImageView backBtn, @NonNull Button btnConfirm,
      @NonNull LinearLayout btnConfirmLayout, @NonNull LinearLayout btnSearchLayout,
      @NonNull ClearEditText clearEdit, @NonNull RecyclerView itemList,
      @NonNull LinearLayout loadLayout, @NonNull TextView pageTitleTv,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout searchLayout,
      @NonNull TextView seletedContentTv, @NonNull TextView stateTv,
      @NonNull LinearLayout titleLayout, @NonNull RecyclerView titleList, @NonNull View viewBg) {
    this.rootView = rootView;
    this.allCheckBox = allCheckBox;
    this.allCheckBoxLayout = allCheckBoxLayout;
    this.backBtn = backBtn;
    this.btnConfirm = btnConfirm;
    this.btnConfirmLayout = btnConfirmLayout;
    this.btnSearchLayout = btnSearchLayout;
    this.clearEdit = clearEdit;
    this.itemList = itemList;
    this.loadLayout = loadLayout;
    this.pageTitleTv = pageTitleTv;
    this.progressBar = progressBar;
    this.searchLayout = searchLayout;
    this.seletedContentTv = seletedContentTv;
    this.stateTv = stateTv;
    this.titleLayout = titleLayout;
    this.titleList = titleList;
    this.viewBg = viewBg;
  }

  /**
   * Returns the root as a LinearLayout instead of the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataTreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataTreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes become LayoutParams for it. Attach
    // stays false so that inflate returns the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_data_tree_layout, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataTreeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups stop at the first null. Example: if both all_check_box and view_bg are missing, id
      // is R.id.all_check_box at the break, and view_bg is never searched.
      id = R.id.all_check_box;
      CheckBox allCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBox == null) {
        break missingId;
      }

      id = R.id.all_check_box_layout;
      LinearLayout allCheckBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBoxLayout == null) {
        break missingId;
      }

      // back_btn, btn_confirm, progress_bar, search_layout and title_layout are read from
      // com.czt.saas.R. The other ids are read from com.taldarex.wuye.R.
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
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // ClearEditText throws ClassCastException instead of being reported as missing.
      ClearEditText clearEdit = ViewBindings.findChildViewById(rootView, id);
      if (clearEdit == null) {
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

      // Six arguments are LinearLayouts, three are TextViews and two are RecyclerViews. Swapping
      // two of the same type compiles but binds the wrong view to a field. The root cast fails if
      // the layout's root is not a LinearLayout.
      return new FragmentDataTreeLayoutBinding((LinearLayout) rootView, allCheckBox, allCheckBoxLayout, backBtn, btnConfirm, btnConfirmLayout, btnSearchLayout, clearEdit, itemList, loadLayout, pageTitleTv, progressBar, searchLayout, seletedContentTv, stateTv, titleLayout, titleList, viewBg);
    }
    // This line is reached only via a break, so id names the first view not found, in the lookup
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
