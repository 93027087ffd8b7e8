/*
 * Inflates or wraps the item_evaluation_list_layout tree and binds five required text views under
 * a LinearLayout root. Callers use one of the inflate overloads, or bind on an already-inflated
 * view. Each path checks every lookup in turn and returns an instance only when all five views
 * exist. The first absent view stops the checks and raises NullPointerException carrying its
 * resource name.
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

import com.taldarex.wuye.R;

public final class ItemEvaluationListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evaluationNameTv;

  @NonNull
  public final TextView evaluationTimeTv;

  @NonNull
  public final TextView evaluationTypeTv;

  @NonNull
  public final TextView launchTimeTv;

  @NonNull
  public final TextView launchUserNameTv;

  /**
   * The constructor is reached only from bind, so each argument has already been checked against
   * null.
   */
  private ItemEvaluationListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView evaluationNameTv, @NonNull TextView evaluationTimeTv,
      @NonNull TextView evaluationTypeTv, @NonNull TextView launchTimeTv,
      @NonNull TextView launchUserNameTv) {
    this.rootView = rootView;
    this.evaluationNameTv = evaluationNameTv;
    this.evaluationTimeTv = evaluationTimeTv;
    this.evaluationTypeTv = evaluationTypeTv;
    this.launchTimeTv = launchTimeTv;
    this.launchUserNameTv = launchUserNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root's layout_* attributes resolve
    // against parent. Attachment then follows attachToParent through addView.
    View root = inflater.inflate(R.layout.item_evaluation_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All five IDs come from the same R class, which differs from the one that supplies the
      // layout ID. Their order sets which missing view gets reported when several are absent.
      id = com.czt.saas.R.id.evaluation_name_tv;
      TextView evaluationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluationTime_tv;
      TextView evaluationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.evaluation_type_tv;
      TextView evaluationTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTypeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.launchTime_tv;
      TextView launchTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (launchTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.launchUserName_tv;
      TextView launchUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (launchUserNameTv == null) {
        break missingId;
      }

      // This is the only successful exit. Casting the root to LinearLayout assumes the layout's
      // top element is one.
      return new ItemEvaluationListLayoutBinding((LinearLayout) rootView, evaluationNameTv,
          evaluationTimeTv, evaluationTypeTv, launchTimeTv, launchUserNameTv);
    }
    // id holds the last ID tried, which is the one whose lookup returned null. getResourceName
    // expands it to a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
