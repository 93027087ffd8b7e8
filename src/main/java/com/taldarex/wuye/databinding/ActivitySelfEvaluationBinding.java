/*
 * Holds typed references to the views of the activity_self_evaluation layout. These are a
 * LinearLayout root with a CustomTitle, a RecyclerView, editable self and lead evaluation fields,
 * two grade texts, a lead evaluation row and the btnGetDeduction row. inflate builds the view tree
 * and hands it to bind. bind checks eight ids in order and either returns a fully filled holder or
 * throws NullPointerException naming the first absent id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivitySelfEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnGetDeduction;

  @NonNull
  public final LinearLayout leadEvaluateLayout;

  /**
   * leadEvaluateTv and selfEvaluateTv are typed EditText, while the two grade fields are plain
   * TextView. Each layout element must be that class or a subclass of it, or bind's assignment
   * throws ClassCastException.
   */
  @NonNull
  public final EditText leadEvaluateTv;

  @NonNull
  public final TextView leadGradeTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * CustomTitle comes from the com.taldarex.base.widget package. This holder only stores the
   * reference.
   */
  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final EditText selfEvaluateTv;

  @NonNull
  public final TextView selfGradeTv;

  /**
   * Private. bind passes the eight views positionally in field order, and the paired EditText and
   * TextView parameters could be swapped without a compile error.
   */
  private ActivitySelfEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGetDeduction, @NonNull LinearLayout leadEvaluateLayout,
      @NonNull EditText leadEvaluateTv, @NonNull TextView leadGradeTv,
      @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout,
      @NonNull EditText selfEvaluateTv, @NonNull TextView selfGradeTv) {
    this.rootView = rootView;
    this.btnGetDeduction = btnGetDeduction;
    this.leadEvaluateLayout = leadEvaluateLayout;
    this.leadEvaluateTv = leadEvaluateTv;
    this.leadGradeTv = leadGradeTv;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.selfEvaluateTv = selfEvaluateTv;
    this.selfGradeTv = selfGradeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView is called afterwards, so bind always receives the inflated
    // layout root. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_self_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_get_deduction;
      LinearLayout btnGetDeduction = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDeduction == null) {
        break missingId;
      }

      id = R.id.lead_evaluate_layout;
      LinearLayout leadEvaluateLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadEvaluateLayout == null) {
        break missingId;
      }

      id = R.id.lead_evaluate_tv;
      EditText leadEvaluateTv = ViewBindings.findChildViewById(rootView, id);
      if (leadEvaluateTv == null) {
        break missingId;
      }

      id = R.id.lead_grade_tv;
      TextView leadGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (leadGradeTv == null) {
        break missingId;
      }

      // These two ids are read from com.czt.saas.R rather than this module's R. The layout must
      // therefore use the ids declared there, and renaming them in that package changes these
      // lookups.
      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.self_evaluate_tv;
      EditText selfEvaluateTv = ViewBindings.findChildViewById(rootView, id);
      if (selfEvaluateTv == null) {
        break missingId;
      }

      id = R.id.self_grade_tv;
      TextView selfGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (selfGradeTv == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivitySelfEvaluationBinding((LinearLayout) rootView, btnGetDeduction,
          leadEvaluateLayout, leadEvaluateTv, leadGradeTv, mRecyclerView, mTitleLayout,
          selfEvaluateTv, selfGradeTv);
    }
    // id still holds the id whose lookup failed, so the message names that view. For example, if
    // the first three lookups succeed and lead_grade_tv returns null, the message names
    // lead_grade_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
