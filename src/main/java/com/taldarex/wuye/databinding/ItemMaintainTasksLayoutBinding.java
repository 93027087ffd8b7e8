/*
 * Binds the item_maintain_tasks_layout layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up twelve child views by id and wraps them, with the
 * ShadowLayout root, in one holder whose fields are all final. The lookups run in a fixed order,
 * and the first missing view stops the whole bind with a NullPointerException that names that id.
 * A caller therefore gets either every field set or no binding at all.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;

public final class ItemMaintainTasksLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot. Because bind casts whatever root it is given to ShadowLayout,
   * the layout's top element must be a ShadowLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Each public field is set once by the constructor from a view that bind has already found, so
   * none is null on a built binding. All of them point into the same tree that getRoot returns.
   */
  @NonNull
  public final View buttonLineView;

  @NonNull
  public final TextView equiNumNameTv;

  @NonNull
  public final TextView equiNumTv;

  @NonNull
  public final LinearLayout itemButtonLayout;

  @NonNull
  public final TextView memoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout noOrderGrabbingLayout;

  @NonNull
  public final TextView orderDispatchBtn;

  @NonNull
  public final TextView orderTakingBtn;

  @NonNull
  public final TextView planDateTv;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView sumEquiNumTv;

  /**
   * Private, so instances come only from bind, which passes each view after its null check; the
   * constructor stores the references without checking them again.
   */
  private ItemMaintainTasksLayoutBinding(@NonNull ShadowLayout rootView, @NonNull View buttonLineView,
      @NonNull TextView equiNumNameTv, @NonNull TextView equiNumTv,
      @NonNull LinearLayout itemButtonLayout, @NonNull TextView memoTv, @NonNull TextView nameTv,
      @NonNull LinearLayout noOrderGrabbingLayout, @NonNull TextView orderDispatchBtn,
      @NonNull TextView orderTakingBtn, @NonNull TextView planDateTv,
      @NonNull TextView projectNameTv, @NonNull TextView sumEquiNumTv) {
    this.rootView = rootView;
    this.buttonLineView = buttonLineView;
    this.equiNumNameTv = equiNumNameTv;
    this.equiNumTv = equiNumTv;
    this.itemButtonLayout = itemButtonLayout;
    this.memoTv = memoTv;
    this.nameTv = nameTv;
    this.noOrderGrabbingLayout = noOrderGrabbingLayout;
    this.orderDispatchBtn = orderDispatchBtn;
    this.orderTakingBtn = orderTakingBtn;
    this.planDateTv = planDateTv;
    this.projectNameTv = projectNameTv;
    this.sumEquiNumTv = sumEquiNumTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams here and nothing
   * is attached.
   */
  @NonNull
  public static ItemMaintainTasksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach false only so the root gets LayoutParams built for
   * that parent. Attaching is left to the explicit addView below, which throws
   * NullPointerException if parent is null while attachToParent is true.
   */
  @NonNull
  public static ItemMaintainTasksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_maintain_tasks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout missing an id fails here even after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Reaching the return inside the labeled block means every lookup succeeded. Any break skips the
   * return and falls through to the error path, with id still set to the lookup that failed.
   */
  @NonNull
  public static ItemMaintainTasksLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // ViewBindings.findChildViewById searches the root's children and their subtrees, not the root
    // itself. It returns null when rootView is not a ViewGroup, which makes this first lookup
    // fail.
    missingId: {
      id = R.id.button_line_view;
      View buttonLineView = ViewBindings.findChildViewById(rootView, id);
      if (buttonLineView == null) {
        break missingId;
      }

      id = R.id.equiNum_name_tv;
      TextView equiNumNameTv = ViewBindings.findChildViewById(rootView, id);
      if (equiNumNameTv == null) {
        break missingId;
      }

      id = R.id.equiNum_tv;
      TextView equiNumTv = ViewBindings.findChildViewById(rootView, id);
      if (equiNumTv == null) {
        break missingId;
      }

      id = R.id.item_button_layout;
      LinearLayout itemButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonLayout == null) {
        break missingId;
      }

      // This id and the other com.czt.saas ids come from that package's R class, not
      // com.taldarex.wuye.R; a view in the layout must carry that exact id to be found.
      id = com.czt.saas.R.id.memo_tv;
      TextView memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.noOrderGrabbing_layout;
      LinearLayout noOrderGrabbingLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOrderGrabbingLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.order_dispatch_btn;
      TextView orderDispatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderDispatchBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.order_taking_btn;
      TextView orderTakingBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderTakingBtn == null) {
        break missingId;
      }

      id = R.id.plan_date_tv;
      TextView planDateTv = ViewBindings.findChildViewById(rootView, id);
      if (planDateTv == null) {
        break missingId;
      }

      id = R.id.projectName_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.sumEquiNum_tv;
      TextView sumEquiNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sumEquiNumTv == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass, so a root that is not a ShadowLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ItemMaintainTasksLayoutBinding((ShadowLayout) rootView, buttonLineView,
          equiNumNameTv, equiNumTv, itemButtonLayout, memoTv, nameTv, noOrderGrabbingLayout,
          orderDispatchBtn, orderTakingBtn, planDateTv, projectNameTv, sumEquiNumTv);
    }
    // Example: if the first four views are found but memo_tv is absent, the break leaves id at
    // com.czt.saas.R.id.memo_tv, and the message ends with the resolved name id/memo_tv. This
    // String local shares its name with the label, but Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
