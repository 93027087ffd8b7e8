/*
 * Holds typed references to the menu-editing screen: a LinearLayout root with a title bar, a
 * second LinearLayout and two RecyclerViews held as editList and menuList. The inflate overloads
 * inflate the layout and then call bind, which can also be used on an existing view. bind finds
 * the four children by id in a fixed order. It builds the binding only when all four are found,
 * and otherwise throws for the first missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityEditMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView editList;

  @NonNull
  public final LinearLayout fitLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RecyclerView menuList;

  private ActivityEditMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView editList,
      @NonNull LinearLayout fitLayout, @NonNull CustomTitle mTitleLayout,
      @NonNull RecyclerView menuList) {
    this.rootView = rootView;
    this.editList = editList;
    this.fitLayout = fitLayout;
    this.mTitleLayout = mTitleLayout;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and attached manually below, which keeps the inflated
    // root as bind's argument.
    View root = inflater.inflate(R.layout.activity_edit_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // All four ids in this method are read from another module's R class, none from this
      // package's.
      id = com.czt.saas.R.id.editList;
      RecyclerView editList = ViewBindings.findChildViewById(rootView, id);
      if (editList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.fit_layout;
      LinearLayout fitLayout = ViewBindings.findChildViewById(rootView, id);
      if (fitLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.menuList;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityEditMenuBinding((LinearLayout) rootView, editList, fitLayout, mTitleLayout,
          menuList);
    }
    // For example, if fit_layout is absent, editList is found, the second check breaks, and the
    // message names fit_layout; mTitle_layout and menuList are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
