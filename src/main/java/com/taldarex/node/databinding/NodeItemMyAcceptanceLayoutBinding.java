/*
 * Wraps an inflated list-item layout whose root is a LinearLayout and exposes eleven of its
 * descendant views as final public fields, so callers touch them without repeated lookups. Both
 * inflate overloads end in bind, which finds each view by ID in a fixed order and passes them all
 * to the private constructor. If any view is absent, bind throws a NullPointerException naming the
 * first absent ID, so every binding that is returned holds all eleven views. Fields are assigned
 * once in the constructor and never change.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class NodeItemMyAcceptanceLayoutBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout. It is the only view not exposed as a public
   * field and is reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnViewDetail;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView houseNameDetailTv;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView stepNameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView timesNotQualifiedTv;

  @NonNull
  public final TextView timesQualifiedTv;

  @NonNull
  public final TextView timesRejectionItemTv;

  @NonNull
  public final TextView typeNameDetailTv;

  @NonNull
  public final TextView userNameTv;

  private NodeItemMyAcceptanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnViewDetail, @NonNull CheckBox checkBox,
      @NonNull TextView houseNameDetailTv, @NonNull TextView stateView,
      @NonNull TextView stepNameTv, @NonNull TextView timeTv, @NonNull TextView timesNotQualifiedTv,
      @NonNull TextView timesQualifiedTv, @NonNull TextView timesRejectionItemTv,
      @NonNull TextView typeNameDetailTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.checkBox = checkBox;
    this.houseNameDetailTv = houseNameDetailTv;
    this.stateView = stateView;
    this.stepNameTv = stepNameTv;
    this.timeTv = timeTv;
    this.timesNotQualifiedTv = timesNotQualifiedTv;
    this.timesQualifiedTv = timesQualifiedTv;
    this.timesRejectionItemTv = timesRejectionItemTv;
    this.typeNameDetailTv = typeNameDetailTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container. The caller must add getRoot to a parent itself.
   */
  @NonNull
  public static NodeItemMyAcceptanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeItemMyAcceptanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but always told not to attach. This lets it build layout
    // params from that parent; attaching, when asked, happens in the next step through addView.
    View root = inflater.inflate(R.layout.node_item_my_acceptance_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before bind runs. If a view is missing, the exception comes
    // while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static NodeItemMyAcceptanceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // This labeled block works as a single exit for failure. Each null lookup breaks out with id
    // still holding the ID that failed, while full success returns from inside the block, so the
    // code after the block runs only on failure. When several views are absent, only the first in
    // this order is reported.
    missingId: {
      id = R.id.btn_view_detail;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has this ID.
      LinearLayout btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.houseNameDetail_tv;
      TextView houseNameDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (houseNameDetailTv == null) {
        break missingId;
      }

      id = R.id.state_view;
      TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.step_name_tv;
      TextView stepNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stepNameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.timesNotQualified_tv;
      TextView timesNotQualifiedTv = ViewBindings.findChildViewById(rootView, id);
      if (timesNotQualifiedTv == null) {
        break missingId;
      }

      id = R.id.timesQualified_tv;
      TextView timesQualifiedTv = ViewBindings.findChildViewById(rootView, id);
      if (timesQualifiedTv == null) {
        break missingId;
      }

      id = R.id.timesRejectionItem_tv;
      TextView timesRejectionItemTv = ViewBindings.findChildViewById(rootView, id);
      if (timesRejectionItemTv == null) {
        break missingId;
      }

      id = R.id.typeNameDetail_tv;
      TextView typeNameDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNameDetailTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException after all
      // lookups have passed.
      return new NodeItemMyAcceptanceLayoutBinding((LinearLayout) rootView, btnViewDetail, checkBox,
          houseNameDetailTv, stateView, stepNameTv, timeTv, timesNotQualifiedTv, timesQualifiedTv,
          timesRejectionItemTv, typeNameDetailTv, userNameTv);
    }
    // Turns the failing ID into its full resource name, in the form package:type/entry. For
    // example, if check_box is absent, the message ends in the name for check_box rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
