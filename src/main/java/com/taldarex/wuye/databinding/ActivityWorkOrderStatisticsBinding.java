/*
 * Wraps the work order statistics screen's layout, whose root is a DrawerLayout, and keeps a typed
 * reference to each required view in it. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both routes end in bind, which looks
 * up every view by id in a fixed order and builds the instance through the private constructor. If
 * any id is not found, bind throws instead of returning a partial binding, so every public field
 * is non-null once an instance exists.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWorkOrderStatisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as drawerLayout, because bind casts the root view
   * for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView btnCategoryOpen;

  @NonNull
  public final TextView btnProjectOpen;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final CheckBox dayBtn;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() refer to
   * one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CheckBox monthBtn;

  @NonNull
  public final CheckBox onlyEngineering;

  @NonNull
  public final FrameLayout onlyEngineeringLayout;

  @NonNull
  public final RecyclerView projectList;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final View selectTimeBtn;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View timeLine;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView timeTvArrow;

  /**
   * Holds a nested binding for the included title layout rather than a plain view, so callers
   * reach the views inside that include through its fields.
   */
  @NonNull
  public final NewTitleLayoutBinding titleLayout;

  @NonNull
  public final View titleLine;

  @NonNull
  public final CheckBox weekBtn;

  @NonNull
  public final CheckBox yearBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor only stores references and does no lookups.
   */
  private ActivityWorkOrderStatisticsBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView btnCategoryOpen, @NonNull TextView btnProjectOpen,
      @NonNull RecyclerView categoryList, @NonNull TextView categoryTitle,
      @NonNull TextView confirmBtn, @NonNull CheckBox dayBtn, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout mFrameLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull CheckBox monthBtn, @NonNull CheckBox onlyEngineering,
      @NonNull FrameLayout onlyEngineeringLayout, @NonNull RecyclerView projectList,
      @NonNull TextView projectNameTv, @NonNull TextView projectTitle, @NonNull View selectTimeBtn,
      @NonNull TextView textView6, @NonNull View timeLine, @NonNull TextView timeTv,
      @NonNull ImageView timeTvArrow, @NonNull NewTitleLayoutBinding titleLayout,
      @NonNull View titleLine, @NonNull CheckBox weekBtn, @NonNull CheckBox yearBtn) {
    this.rootView = rootView;
    this.btnCategoryOpen = btnCategoryOpen;
    this.btnProjectOpen = btnProjectOpen;
    this.categoryList = categoryList;
    this.categoryTitle = categoryTitle;
    this.confirmBtn = confirmBtn;
    this.dayBtn = dayBtn;
    this.drawerLayout = drawerLayout;
    this.mFrameLayout = mFrameLayout;
    this.magicIndicator = magicIndicator;
    this.monthBtn = monthBtn;
    this.onlyEngineering = onlyEngineering;
    this.onlyEngineeringLayout = onlyEngineeringLayout;
    this.projectList = projectList;
    this.projectNameTv = projectNameTv;
    this.projectTitle = projectTitle;
    this.selectTimeBtn = selectTimeBtn;
    this.textView6 = textView6;
    this.timeLine = timeLine;
    this.timeTv = timeTv;
    this.timeTvArrow = timeTvArrow;
    this.titleLayout = titleLayout;
    this.titleLine = titleLine;
    this.weekBtn = weekBtn;
    this.yearBtn = yearBtn;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityWorkOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with attach
    // false. With attach false, the inflater returns the layout's own root rather than parent,
    // which is the view bind needs. Attaching, when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_work_order_statistics, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, as long as its root is a DrawerLayout. A root of
   * another type makes the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityWorkOrderStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in field order, and only the first missing id is reported. For example, if both
    // category_list and day_btn are absent, the break after category_list leaves id at
    // R.id.category_list, and day_btn is never looked up.
    missingId: {
      id = R.id.btn_category_open;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // result is cast to the variable's type, so a view with this id but another class fails with
      // ClassCastException here instead of giving null.
      TextView btnCategoryOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoryOpen == null) {
        break missingId;
      }

      id = R.id.btn_project_open;
      TextView btnProjectOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectOpen == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // This id comes from a second R class rather than this package's own, so the layout must
      // carry the id defined there. The same holds for magic_indicator, project_name_tv and
      // time_tv below.
      id = com.czt.saas.R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.day_btn;
      CheckBox dayBtn = ViewBindings.findChildViewById(rootView, id);
      if (dayBtn == null) {
        break missingId;
      }

      // No lookup or null check: the drawer is the root view itself, so it cannot be missing, only
      // of the wrong type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mFrame_layout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.month_btn;
      CheckBox monthBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthBtn == null) {
        break missingId;
      }

      id = R.id.onlyEngineering;
      CheckBox onlyEngineering = ViewBindings.findChildViewById(rootView, id);
      if (onlyEngineering == null) {
        break missingId;
      }

      id = R.id.onlyEngineering_layout;
      FrameLayout onlyEngineeringLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyEngineeringLayout == null) {
        break missingId;
      }

      id = R.id.project_list;
      RecyclerView projectList = ViewBindings.findChildViewById(rootView, id);
      if (projectList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.project_name_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.project_title;
      TextView projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.select_time_btn;
      // Typed as plain View, so any widget class at select_time_btn is accepted. The same applies
      // to time_line and title_line.
      View selectTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeBtn == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.time_line;
      View timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_tv_arrow;
      ImageView timeTvArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeTvArrow == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The include is first found as a plain View and then wrapped. A missing include is
      // therefore reported under the titleLayout id before NewTitleLayoutBinding.bind is called.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before title_line, week_btn and year_btn are looked up, so anything this nested bind
      // throws comes ahead of those checks.
      NewTitleLayoutBinding binding_titleLayout = NewTitleLayoutBinding.bind(titleLayout);

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.week_btn;
      CheckBox weekBtn = ViewBindings.findChildViewById(rootView, id);
      if (weekBtn == null) {
        break missingId;
      }

      id = R.id.year_btn;
      CheckBox yearBtn = ViewBindings.findChildViewById(rootView, id);
      if (yearBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as drawerLayout.
      return new ActivityWorkOrderStatisticsBinding((DrawerLayout) rootView, btnCategoryOpen,
          btnProjectOpen, categoryList, categoryTitle, confirmBtn, dayBtn, drawerLayout,
          mFrameLayout, magicIndicator, monthBtn, onlyEngineering, onlyEngineeringLayout,
          projectList, projectNameTv, projectTitle, selectTimeBtn, textView6, timeLine, timeTv,
          timeTvArrow, binding_titleLayout, titleLine, weekBtn, yearBtn);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, a
    // missing category_list gives a message ending in :id/category_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view shows up as an exception at bind time
    // rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
