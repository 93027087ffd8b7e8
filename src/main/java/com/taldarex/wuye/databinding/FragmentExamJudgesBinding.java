/*
 * Binds fragment_exam_judges to five final fields. The layout's ScrollView root contains a
 * RadioGroup, two RadioButtons and two TextViews. Either inflate overload leads to bind, which
 * requires all five views and throws for the first absent one.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentExamJudgesBinding implements ViewBinding {
  /**
   * Typed ScrollView to match the cast in bind, so the layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton selectFalse;

  @NonNull
  public final RadioButton selectTrue;

  @NonNull
  public final TextView tvQuesContent;

  @NonNull
  public final TextView tvQuesName;

  private FragmentExamJudgesBinding(@NonNull ScrollView rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton selectFalse, @NonNull RadioButton selectTrue,
      @NonNull TextView tvQuesContent, @NonNull TextView tvQuesName) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.selectFalse = selectFalse;
    this.selectTrue = selectTrue;
    this.tvQuesContent = tvQuesContent;
    this.tvQuesName = tvQuesName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamJudgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes LayoutParams during inflation. Attaching happens through addView and needs
   * a non-null parent.
   */
  @NonNull
  public static FragmentExamJudgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exam_judges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up radioGroup, selectFalse, selectTrue, tvQuesContent and tvQuesName in that order. If
   * selectTrue and tvQuesName are both missing, only selectTrue is named. These ids use camelCase
   * resource names, all from the app's R.
   */
  @NonNull
  public static FragmentExamJudgesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.selectFalse;
      RadioButton selectFalse = ViewBindings.findChildViewById(rootView, id);
      if (selectFalse == null) {
        break missingId;
      }

      id = R.id.selectTrue;
      RadioButton selectTrue = ViewBindings.findChildViewById(rootView, id);
      if (selectTrue == null) {
        break missingId;
      }

      id = R.id.tvQuesContent;
      TextView tvQuesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuesContent == null) {
        break missingId;
      }

      id = R.id.tvQuesName;
      TextView tvQuesName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuesName == null) {
        break missingId;
      }

      // Only reached with all five views found; a root of another type throws ClassCastException
      // at this cast.
      return new FragmentExamJudgesBinding((ScrollView) rootView, radioGroup, selectFalse,
          selectTrue, tvQuesContent, tvQuesName);
    }
    // Resolves the id left by the failing lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
