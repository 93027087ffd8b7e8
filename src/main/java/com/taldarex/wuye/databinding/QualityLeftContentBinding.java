/*
 * Binds a panel whose single child of interest is a RecyclerView for quality types. bind finds
 * that list by id under the root and returns a holder. If the list is absent, bind throws a
 * NullPointerException naming the id. Callers reach the list through qualityType and the
 * LinearLayout root through getRoot.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class QualityLeftContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView qualityType;

  private QualityLeftContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView qualityType) {
    this.rootView = rootView;
    this.qualityType = qualityType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityLeftContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityLeftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is the layout's root. Adding it to parent
    // is done separately and only when asked.
    View root = inflater.inflate(R.layout.quality_left_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityLeftContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The id is read from com.czt.saas.R, so the list in the layout must carry that resource's
      // id.
      id = com.czt.saas.R.id.quality_type;
      RecyclerView qualityType = ViewBindings.findChildViewById(rootView, id);
      if (qualityType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root fails here even
      // though the list was found.
      return new QualityLeftContentBinding((LinearLayout) rootView, qualityType);
    }
    // Only one id is ever checked, so the message can name nothing but the quality_type list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
