/*
 * Wraps the inflated work-order-pool layout, whose root is a DrawerLayout, in an object with one
 * final field for each required child view. Callers can inflate the layout through inflate, which
 * attaches it to a parent only on request and then delegates to bind. They can also pass an
 * existing view straight to bind. bind finds each child by id and hands the two included menu
 * layouts to their own binding classes. It throws if any view is absent, so a returned instance
 * holds no null view.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWorkOrderPoolBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, kept so getRoot can return it as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnSort;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final FrameLayout menuGroupLayout;

  /**
   * Holds the binding of an included layout, built from the view found under
   * my_handle_menu_layout, not the raw view itself.
   */
  @NonNull
  public final MyHandleBillMenuLayoutBinding myHandleMenuLayout;

  @NonNull
  public final MyTodoBillMenuLayoutBinding myTodoMenuLayout;

  private ActivityWorkOrderPoolBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btnFilter,
      @NonNull ImageView btnSort, @NonNull DrawerLayout drawerLayout, @NonNull ImageView leftIcon,
      @NonNull FrameLayout mFrameLayout, @NonNull MagicIndicator mMagicIndicator,
      @NonNull FrameLayout menuGroupLayout, @NonNull MyHandleBillMenuLayoutBinding myHandleMenuLayout,
      @NonNull MyTodoBillMenuLayoutBinding myTodoMenuLayout) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSort = btnSort;
    this.drawerLayout = drawerLayout;
    this.leftIcon = leftIcon;
    this.mFrameLayout = mFrameLayout;
    this.mMagicIndicator = mMagicIndicator;
    this.menuGroupLayout = menuGroupLayout;
    this.myHandleMenuLayout = myHandleMenuLayout;
    this.myTodoMenuLayout = myTodoMenuLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderPoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // always false here and is done by addView below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_work_order_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderPoolBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first missing view. For example, if only btn_sort is absent, the message ends with the
    // resource name of btn_sort.
    missingId: {
      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      ImageView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      // The drawer is the root itself, not a child, and needs no lookup. The cast throws
      // ClassCastException if bind is given a root of another type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.mFrame_layout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      // This id is read from a different R class than the others; the lookup and failure reporting
      // work the same way.
      id = com.czt.saas.R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.menu_group_layout;
      FrameLayout menuGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuGroupLayout == null) {
        break missingId;
      }

      id = R.id.my_handle_menu_layout;
      View myHandleMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (myHandleMenuLayout == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside the included layout makes the nested
      // bind fail before this method goes on to the next id.
      MyHandleBillMenuLayoutBinding binding_myHandleMenuLayout = MyHandleBillMenuLayoutBinding.bind(myHandleMenuLayout);

      id = R.id.my_todo_menu_layout;
      View myTodoMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTodoMenuLayout == null) {
        break missingId;
      }
      MyTodoBillMenuLayoutBinding binding_myTodoMenuLayout = MyTodoBillMenuLayoutBinding.bind(myTodoMenuLayout);

      return new ActivityWorkOrderPoolBinding((DrawerLayout) rootView, btnFilter, btnSort,
          drawerLayout, leftIcon, mFrameLayout, mMagicIndicator, menuGroupLayout,
          binding_myHandleMenuLayout, binding_myTodoMenuLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
