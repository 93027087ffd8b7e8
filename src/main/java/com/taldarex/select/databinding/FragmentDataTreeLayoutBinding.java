/*
 * Gives typed access to the seventeen child views of the fragment_data_tree_layout resource, whose
 * top view must be a LinearLayout. The inflate overloads build the tree and pass it to bind, which
 * finds each child by id in a fixed order and hands them to the private constructor; the first
 * absent child ends the lookup with an exception naming its id. Several ids, such as back_btn,
 * btn_confirm, item_list and title_list, are the same as those CustomSingleSelectLayoutBinding
 * uses. This causes no clash, because each binding searches only under its own root.
 */
package com.taldarex.select.databinding;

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

import com.taldarex.select.R;
import com.taldarex.select.widget.ClearEditText;

public final class FragmentDataTreeLayoutBinding implements ViewBinding {
  /**
   * The inflated top view; getRoot returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * allCheckBox and allCheckBoxLayout are separate views under separate ids, so the layout must
   * declare both, not just one.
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

  /**
   * Bound under seleted_content_tv, which is a different id from the selected_content_tv used by
   * CustomSingleSelectLayoutBinding, so code serving both layouts cannot look this view up under
   * one shared id.
   */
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
   * The arguments follow the same order as the fields and the lookups in bind; because many share
   * a type, a swap would still compile, so that order must be kept.
   */
  private FragmentDataTreeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allCheckBox, @NonNull LinearLayout allCheckBoxLayout,
      @NonNull ImageView backBtn, @NonNull Button btnConfirm, @NonNull LinearLayout btnConfirmLayout,
      @NonNull LinearLayout btnSearchLayout, @NonNull ClearEditText clearEdit,
      @NonNull RecyclerView itemList, @NonNull LinearLayout loadLayout,
      @NonNull TextView pageTitleTv, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout searchLayout, @NonNull TextView seletedContentTv,
      @NonNull TextView stateTv, @NonNull LinearLayout titleLayout,
      @NonNull RecyclerView titleList, @NonNull View viewBg) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataTreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataTreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the view is added afterwards, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_tree_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the top view of this layout, or a view with the same children, and must
   * be a LinearLayout for the cast in the constructor call.
   */
  @NonNull
  public static FragmentDataTreeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id set to the lookup that failed. For
    // example, with state_tv missing, the thirteen lookups before it succeed and the message ends
    // in id/state_tv. If two views are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.all_check_box;
      // The search covers the children of rootView and their descendants, but not rootView itself.
      CheckBox allCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBox == null) {
        break missingId;
      }

      id = R.id.all_check_box_layout;
      LinearLayout allCheckBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBoxLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_layout;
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

      // Runs only after all seventeen lookups have found a view.
      return new FragmentDataTreeLayoutBinding((LinearLayout) rootView, allCheckBox,
          allCheckBoxLayout, backBtn, btnConfirm, btnConfirmLayout, btnSearchLayout, clearEdit,
          itemList, loadLayout, pageTitleTv, progressBar, searchLayout, seletedContentTv, stateTv,
          titleLayout, titleList, viewBg);
    }
    // Resolves the failing id into its full resource name so the exception text identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
