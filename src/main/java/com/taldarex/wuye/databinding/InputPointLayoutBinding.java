/*
 * Binds a layout whose views are added directly into a caller's ViewGroup rather than kept under a
 * root of their own. inflate places the layout's children into parent and then binds parent, so
 * getRoot returns the very container the caller supplied. bind finds the point edit field and its
 * hint text and throws naming the first one missing.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class InputPointLayoutBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout, because it is whatever container was passed to
   * inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etEvaluationPoint;

  @NonNull
  public final TextView tvPointHint;

  private InputPointLayoutBinding(@NonNull View rootView, @NonNull EditText etEvaluationPoint,
      @NonNull TextView tvPointHint) {
    this.rootView = rootView;
    this.etEvaluationPoint = etEvaluationPoint;
    this.tvPointHint = tvPointHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a plain message when parent is null despite the annotation, since there
    // would be nothing to inflate into or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the new views become parent's
    // children.
    inflater.inflate(R.layout.input_point_layout, parent);
    // Binding parent means the lookups search all of its children, including any it already held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static InputPointLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_evaluation_point;
      EditText etEvaluationPoint = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluationPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_hint;
      TextView tvPointHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPointHint == null) {
        break missingId;
      }

      // No cast is made here, unlike the other bindings, so any View type works as the root.
      return new InputPointLayoutBinding(rootView, etEvaluationPoint, tvPointHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
