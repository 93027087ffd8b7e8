/*
 * Binds a menu layout, two TextView controls for category and filter, a label for the chosen
 * category name and a RecyclerView menu list, to typed fields. The inflate methods build the tree
 * and call bind, which resolves the four children by id in order and throws naming the first
 * missing one; getRoot returns the LinearLayout holding them.
 */
package com.taldarex.wuye.databinding;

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

import com.taldarex.wuye.R;

public final class ExamineMenuLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the four public views are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCategory;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final TextView categoryNameTv;

  /**
   * Only the list view itself is bound here; adapters and data are set up by callers.
   */
  @NonNull
  public final RecyclerView menuList;

  private ExamineMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCategory,
      @NonNull TextView btnFilter, @NonNull TextView categoryNameTv,
      @NonNull RecyclerView menuList) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.btnFilter = btnFilter;
    this.categoryNameTv = categoryNameTv;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamineMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params while keeping
    // the return value this layout's root.
    View root = inflater.inflate(R.layout.examine_menu_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineMenuLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // id is set before each search; the break exits with the id of the first view not found, so
    // later ids are never checked.
    missingId: {
      id = R.id.btn_category;
      TextView btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.category_name_tv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      // Runs only after all four views are found; the root cast needs a LinearLayout.
      return new ExamineMenuLayoutBinding((LinearLayout) rootView, btnCategory, btnFilter,
          categoryNameTv, menuList);
    }
    // Resolves the id to its resource name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
