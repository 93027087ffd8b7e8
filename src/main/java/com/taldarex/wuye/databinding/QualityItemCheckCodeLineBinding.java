/*
 * Binds the quality_item_check_code_line layout, a LinearLayout row holding one check-code
 * TextView. bind looks up that view by id and throws, naming the id, if it is absent. inflate
 * builds the row and hands it to bind.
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

public final class QualityItemCheckCodeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQualityCheckCode;

  private QualityItemCheckCodeLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQualityCheckCode) {
    this.rootView = rootView;
    this.tvQualityCheckCode = tvQualityCheckCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityItemCheckCodeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityItemCheckCodeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still gives the row the parent's layout params. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.quality_item_check_code_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityItemCheckCodeLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // With only one lookup, id can only hold tv_quality_check_code when the break reaches the
    // throw.
    missingId: {
      id = com.czt.saas.R.id.tv_quality_check_code;
      TextView tvQualityCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityCheckCode == null) {
        break missingId;
      }

      // Casting requires the row's root element to be a LinearLayout.
      return new QualityItemCheckCodeLineBinding((LinearLayout) rootView, tvQualityCheckCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
