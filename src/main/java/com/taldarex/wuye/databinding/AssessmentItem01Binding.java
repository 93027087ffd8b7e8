/*
 * Binds an assessment row layout with a LinearLayout root, in which four text views, an inner
 * LinearLayout and a plain View are found by id and exposed as fields. bind checks them in a fixed
 * order and throws with the name of the first missing id, so a returned instance always has every
 * field set.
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

public final class AssessmentItem01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deductStandardTv;

  @NonNull
  public final TextView indexStandarTv;

  @NonNull
  public final TextView typeContentTv;

  /**
   * Typed as LinearLayout, so the view at type_layout must be one, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeNameTv;

  /**
   * Plain View type, so any widget class at view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind calls it only after all six lookups return non-null.
   */
  private AssessmentItem01Binding(@NonNull LinearLayout rootView,
      @NonNull TextView deductStandardTv, @NonNull TextView indexStandarTv,
      @NonNull TextView typeContentTv, @NonNull LinearLayout typeLayout,
      @NonNull TextView typeNameTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.deductStandardTv = deductStandardTv;
    this.indexStandarTv = indexStandarTv;
    this.typeContentTv = typeContentTv;
    this.typeLayout = typeLayout;
    this.typeNameTv = typeNameTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentItem01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentItem01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the layout root. When attachToParent is true,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.assessment_item01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentItem01Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.deductStandard_tv;
      TextView deductStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (deductStandardTv == null) {
        break missingId;
      }

      id = R.id.index_standar_tv;
      TextView indexStandarTv = ViewBindings.findChildViewById(rootView, id);
      if (indexStandarTv == null) {
        break missingId;
      }

      id = R.id.type_content_tv;
      TextView typeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (typeContentTv == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is taken from a second R class, so the layout must
      // carry the id defined there.
      id = com.czt.saas.R.id.type_name_tv;
      TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even when every child was found.
      return new AssessmentItem01Binding((LinearLayout) rootView, deductStandardTv, indexStandarTv,
          typeContentTv, typeLayout, typeNameTv, viewLine);
    }
    // getResourceName maps the id left by the break to package:id/entry. For example, a missing
    // view_line yields a message ending in :id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
