/*
 * Gives typed access to the views of the my_todo_bill_menu_layout resource: five TextViews, three
 * RecyclerViews, a search LinearLayout and a ClearEditText, all under a LinearLayout root.
 * Instances are only created by bind, and both inflate overloads end in bind, so every binding is
 * built the same way. bind looks up each required child by id and either returns a fully populated
 * binding or throws. Every field is final and set once in the constructor, so the references stay
 * fixed for the life of the binding.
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
import com.taldarex.wuye.widget.ClearEditText;

public final class MyTodoBillMenuLayoutBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and handed out only through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCategoryOpen;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnProjectOpen;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnStateOpen;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView projectList;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ClearEditText searchTv;

  @NonNull
  public final RecyclerView stateList;

  /**
   * Private so that bind is the only caller, which means every argument has already been looked up
   * and checked for null.
   */
  private MyTodoBillMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCategoryOpen, @NonNull TextView btnConfirm,
      @NonNull TextView btnProjectOpen, @NonNull TextView btnSearch,
      @NonNull TextView btnStateOpen, @NonNull RecyclerView categoryList,
      @NonNull RecyclerView projectList, @NonNull LinearLayout searchLayout,
      @NonNull ClearEditText searchTv, @NonNull RecyclerView stateList) {
    this.rootView = rootView;
    this.btnCategoryOpen = btnCategoryOpen;
    this.btnConfirm = btnConfirm;
    this.btnProjectOpen = btnProjectOpen;
    this.btnSearch = btnSearch;
    this.btnStateOpen = btnStateOpen;
    this.categoryList = categoryList;
    this.projectList = projectList;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.stateList = stateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into layout params and the
   * root is attached nowhere until the caller adds it.
   */
  @NonNull
  public static MyTodoBillMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTodoBillMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater.inflate returns the parent
    // instead of the new root when it attaches; passing the parent still lets the root get layout
    // params suited to that container.
    View root = inflater.inflate(R.layout.my_todo_bill_menu_layout, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten child ids in a fixed order and stores each in id before its lookup, so the
   * first null leaves the labeled block with id still naming the view that was not found.
   */
  @NonNull
  public static MyTodoBillMenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_category_open;
      TextView btnCategoryOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoryOpen == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_project_open;
      TextView btnProjectOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectOpen == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_state_open;
      TextView btnStateOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnStateOpen == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.project_list;
      RecyclerView projectList = ViewBindings.findChildViewById(rootView, id);
      if (projectList == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_tv;
      ClearEditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.state_list;
      RecyclerView stateList = ViewBindings.findChildViewById(rootView, id);
      if (stateList == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast expects the view passed in to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new MyTodoBillMenuLayoutBinding((LinearLayout) rootView, btnCategoryOpen, btnConfirm,
          btnProjectOpen, btnSearch, btnStateOpen, categoryList, projectList, searchLayout,
          searchTv, stateList);
    }
    // Turns the stored int into its resource name for the message. For example, if btn_confirm is
    // absent, the btn_category_open check passes, id holds R.id.btn_confirm and the message ends
    // in id/btn_confirm; only that first missing view is reported, even if later ones are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
