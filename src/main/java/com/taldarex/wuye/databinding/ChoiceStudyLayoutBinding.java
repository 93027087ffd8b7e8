/*
 * Binds the choice_study_layout, whose RelativeLayout root holds a LinearLayout and two TextViews.
 * The root is exposed twice: as getRoot() and as the rlIsStudy field. inflate builds the tree and
 * defers to bind. bind looks up the three children in order, takes rlIsStudy straight from the
 * root, and throws an exception naming the first view it could not find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ChoiceStudyLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llChoiceLearn;

  /**
   * Refers to the same RelativeLayout instance as rootView and getRoot(), not to a child view.
   */
  public final RelativeLayout rlIsStudy;

  public final TextView tvIsLearn;

  public final TextView tvIsNotLearn;

  private ChoiceStudyLayoutBinding(RelativeLayout rootView, LinearLayout llChoiceLearn,
      RelativeLayout rlIsStudy, TextView tvIsLearn, TextView tvIsNotLearn) {
    this.rootView = rootView;
    this.llChoiceLearn = llChoiceLearn;
    this.rlIsStudy = rlIsStudy;
    this.tvIsLearn = tvIsLearn;
    this.tvIsNotLearn = tvIsNotLearn;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceStudyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceStudyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false avoids attaching during inflation while a non-null parent still provides layout
    // params; attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.choice_study_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceStudyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_choice_learn;
      // findChildViewById looks only inside the root's children, never at the root itself, so a
      // lookup under the root's id would miss the root; that is why the root is cast directly
      // below instead.
      LinearLayout llChoiceLearn = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceLearn == null) {
        break missingId;
      }

      // The root layout itself carries this id.
      RelativeLayout rlIsStudy = (RelativeLayout) rootView;

      id = R.id.tv_is_learn;
      // tv_is_learn is tried before tv_is_not_learn, so when both are absent the exception names
      // tv_is_learn.
      TextView tvIsLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvIsLearn == null) {
        break missingId;
      }

      id = R.id.tv_is_not_learn;
      TextView tvIsNotLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvIsNotLearn == null) {
        break missingId;
      }

      // rootView and rlIsStudy are the same object cast twice, so both require a RelativeLayout
      // root.
      return new ChoiceStudyLayoutBinding((RelativeLayout) rootView, llChoiceLearn, rlIsStudy,
          tvIsLearn, tvIsNotLearn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
