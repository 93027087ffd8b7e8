/*
 * Binds the renovation acceptance info layout: a LinearLayout root holding one FrameLayout and ten
 * TextViews that callers fill in through the public fields. inflate creates the view tree from
 * R.layout.renovation_acceptance_info_layout and hands its root to bind. bind resolves the eleven
 * children in the order they are declared and stops at the first one that is absent. Apart from
 * these view references the binding keeps no state, and it exposes the same view objects that live
 * in the hierarchy.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * A view binding style class with a static method to <i>inflate</i> and <i>bind</i> a layout.
 */
public final class RenovationAcceptanceInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, unlike the text fields. If the view found under this id is some other
   * class, the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FrameLayout acceptanceResultLayout;

  @NonNull
  public final TextView acceptanceResultTv;

  @NonNull
  public final TextView builderresponserPhoneTv;

  @NonNull
  public final TextView builderresponserTv;

  @NonNull
  public final TextView businessDateTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView houseCodeTv;

  @NonNull
  public final TextView memoTv;

  @NonNull
  public final TextView roadworkUnitTv;

  @NonNull
  public final TextView runbrandTv;

  @NonNull
  public final TextView typeTv;

  private RenovationAcceptanceInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout acceptanceResultLayout, @NonNull TextView acceptanceResultTv,
      @NonNull TextView builderresponserPhoneTv, @NonNull TextView builderresponserTv,
      @NonNull TextView businessDateTv, @NonNull TextView codeTv, @NonNull TextView houseCodeTv,
      @NonNull TextView memoTv, @NonNull TextView roadworkUnitTv, @NonNull TextView runbrandTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.acceptanceResultLayout = acceptanceResultLayout;
    this.acceptanceResultTv = acceptanceResultTv;
    this.builderresponserPhoneTv = builderresponserPhoneTv;
    this.builderresponserTv = builderresponserTv;
    this.businessDateTv = businessDateTv;
    this.codeTv = codeTv;
    this.houseCodeTv = houseCodeTv;
    this.memoTv = memoTv;
    this.roadworkUnitTv = roadworkUnitTv;
    this.runbrandTv = runbrandTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so a caller can add it to a container or
    // use it as content.
    return rootView;
  }

  @NonNull
  public static RenovationAcceptanceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no container: the root receives no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenovationAcceptanceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because false is passed. When attachToParent is
    // true the root is added with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.renovation_acceptance_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenovationAcceptanceInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the view that
    // could not be found. The code after the block turns that id into the error message. For
    // example, if code_tv exists but house_code_tv does not, the exception names house_code_tv and
    // the later lookups are skipped.
    missingId: {
      id = com.czt.saas.R.id.acceptance_result_layout;
      FrameLayout acceptanceResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceResultLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.acceptance_result_tv;
      TextView acceptanceResultTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceResultTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.builderresponserPhone_tv;
      TextView builderresponserPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (builderresponserPhoneTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.builderresponser_tv;
      TextView builderresponserTv = ViewBindings.findChildViewById(rootView, id);
      if (builderresponserTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.businessDate_tv;
      TextView businessDateTv = ViewBindings.findChildViewById(rootView, id);
      if (businessDateTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.house_code_tv;
      TextView houseCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (houseCodeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.memo_tv;
      TextView memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.roadworkUnit_tv;
      TextView roadworkUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (roadworkUnitTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.runbrand_tv;
      TextView runbrandTv = ViewBindings.findChildViewById(rootView, id);
      if (runbrandTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast requires the layout root to be a
      // LinearLayout.
      return new RenovationAcceptanceInfoLayoutBinding((LinearLayout) rootView,
          acceptanceResultLayout, acceptanceResultTv, builderresponserPhoneTv, builderresponserTv,
          businessDateTv, codeTv, houseCodeTv, memoTv, roadworkUnitTv, runbrandTv, typeTv);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/memo_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
