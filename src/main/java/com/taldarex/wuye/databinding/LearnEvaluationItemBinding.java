/*
 * Gives typed access to the views of the learn_evaluation_item layout: a LinearLayout root with
 * two ImageViews and three TextViews. Both inflate overloads build the view tree and hand its root
 * to bind. bind finds each child by ID and throws a NullPointerException naming the first ID it
 * cannot find. Callers then read the public fields instead of looking views up themselves.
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

public final class LearnEvaluationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private LearnEvaluationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEvaluation,
      @NonNull ImageView ivExamState, @NonNull TextView tvAlreadyExamNum,
      @NonNull TextView tvEvaluationTitle, @NonNull TextView tvShouldExamNum) {
    this.rootView = rootView;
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
  public static LearnEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, not the parent, and bind
    // needs that root; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.learn_evaluation_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnEvaluationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so breaking out of this labelled block
    // leaves id holding the missing ID. The only normal exit is the return at the end.
    missingId: {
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

      return new LearnEvaluationItemBinding((LinearLayout) rootView, ivEvaluation, ivExamState,
          tvAlreadyExamNum, tvEvaluationTitle, tvShouldExamNum);
    }
    // The numeric ID is turned into its resource name, so the message says which view was absent,
    // for example tv_should_exam_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
