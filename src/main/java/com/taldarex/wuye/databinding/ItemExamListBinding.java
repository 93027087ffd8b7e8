/*
 * Inflates or wraps the item_exam_list tree and binds six required children under a LinearLayout
 * root: four TextViews and two ImageViews. Both inflate overloads hand the root to bind. bind
 * walks the IDs in a fixed order and throws on the first absent one, so any returned instance has
 * all six references set. getRoot returns the same root that was bound.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemExamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examType;

  /**
   * Both ImageView fields are typed by the lookup's assignment target. If a view with this ID
   * exists but is not an ImageView, the assignment fails with ClassCastException instead of the
   * missing-ID error.
   */
  @NonNull
  public final ImageView ivEvaluation;

  @NonNull
  public final ImageView ivExamState;

  @NonNull
  public final TextView tvAlreadyExamNum;

  @NonNull
  public final TextView tvEvaluationTitle;

  @NonNull
  public final TextView tvShouldExamNum;

  private ItemExamListBinding(@NonNull LinearLayout rootView, @NonNull TextView examType,
      @NonNull ImageView ivEvaluation, @NonNull ImageView ivExamState,
      @NonNull TextView tvAlreadyExamNum, @NonNull TextView tvEvaluationTitle,
      @NonNull TextView tvShouldExamNum) {
    this.rootView = rootView;
    this.examType = examType;
    this.ivEvaluation = ivEvaluation;
    this.ivExamState = ivExamState;
    this.tvAlreadyExamNum = tvAlreadyExamNum;
    this.tvEvaluationTitle = tvEvaluationTitle;
    this.tvShouldExamNum = tvShouldExamNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Whether the root is attached depends solely on
    // attachToParent.
    View root = inflater.inflate(R.layout.item_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every ID here comes from the app's own R class. Lookup order decides which one is reported
      // first when several are missing.
      id = R.id.exam_type;
      TextView examType = ViewBindings.findChildViewById(rootView, id);
      if (examType == null) {
        break missingId;
      }

      id = R.id.iv_evaluation;
      ImageView ivEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluation == null) {
        break missingId;
      }

      id = R.id.ivExamState;
      ImageView ivExamState = ViewBindings.findChildViewById(rootView, id);
      if (ivExamState == null) {
        break missingId;
      }

      id = R.id.tv_already_exam_num;
      TextView tvAlreadyExamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyExamNum == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_title;
      TextView tvEvaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationTitle == null) {
        break missingId;
      }

      id = R.id.tv_should_exam_num;
      TextView tvShouldExamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldExamNum == null) {
        break missingId;
      }

      // This line is reached only when all six lookups return non-null. The root cast assumes a
      // LinearLayout top element.
      return new ItemExamListBinding((LinearLayout) rootView, examType, ivEvaluation, ivExamState,
          tvAlreadyExamNum, tvEvaluationTitle, tvShouldExamNum);
    }
    // A break leaves id at the failed lookup, and getResourceName converts it to its full resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
