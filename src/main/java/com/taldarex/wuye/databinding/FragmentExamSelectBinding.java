/*
 * Wraps the exam-select layout in typed final fields: a ScrollView root holding one RadioGroup,
 * four RadioButtons and two TextViews. Both inflate overloads end in bind, which finds each child
 * under the given root and passes them all to the private constructor. An instance therefore
 * exists only once every child was found, and its fields are set once and never reassigned.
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

public final class FragmentExamSelectBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton selectA;

  @NonNull
  public final RadioButton selectB;

  @NonNull
  public final RadioButton selectC;

  @NonNull
  public final RadioButton selectD;

  @NonNull
  public final TextView tvQuesContent;

  @NonNull
  public final TextView tvQuesName;

  private FragmentExamSelectBinding(@NonNull ScrollView rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton selectA, @NonNull RadioButton selectB, @NonNull RadioButton selectC,
      @NonNull RadioButton selectD, @NonNull TextView tvQuesContent,
      @NonNull TextView tvQuesName) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.selectA = selectA;
    this.selectB = selectB;
    this.selectC = selectC;
    this.selectD = selectD;
    this.tvQuesContent = tvQuesContent;
    this.tvQuesName = tvQuesName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root that bind received, typed as ScrollView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentExamSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a root that has no parent and no layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the call returns the layout's own root; attaching through
    // LayoutInflater would return the parent instead, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_exam_select, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; if attachToParent is true and parent is null, this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the failing ID; if
      // selectB is absent, the message names R.id.selectB.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.selectA;
      RadioButton selectA = ViewBindings.findChildViewById(rootView, id);
      if (selectA == null) {
        break missingId;
      }

      id = R.id.selectB;
      RadioButton selectB = ViewBindings.findChildViewById(rootView, id);
      if (selectB == null) {
        break missingId;
      }

      id = R.id.selectC;
      RadioButton selectC = ViewBindings.findChildViewById(rootView, id);
      if (selectC == null) {
        break missingId;
      }

      id = R.id.selectD;
      RadioButton selectD = ViewBindings.findChildViewById(rootView, id);
      if (selectD == null) {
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

      // The cast needs the layout root to be a ScrollView; any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentExamSelectBinding((ScrollView) rootView, radioGroup, selectA, selectB,
          selectC, selectD, tvQuesContent, tvQuesName);
    }
    // Turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
