/*
 * Binds the project-name item layout, exposing its single TextView as a field. inflate loads the
 * layout, optionally adds it to a parent, and passes the root to bind. bind finds the TextView
 * under the LinearLayout root, or throws a NullPointerException naming its id.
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

public final class ItemProjectNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlagProjectName;

  private ItemProjectNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFlagProjectName) {
    this.rootView = rootView;
    this.tvFlagProjectName = tvFlagProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only uses parent for layout params; the add below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_project_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectNameBinding bind(@NonNull View rootView) {
    // With one lookup there is no earlier failure to track, so the check and the throw sit inline
    // instead of in a labelled block.
    int id = R.id.tv_flag_project_name;
    TextView tvFlagProjectName = ViewBindings.findChildViewById(rootView, id);
    if (tvFlagProjectName == null) {
      // getResourceName gives the package:type/name form of the id, so the message names the view
      // the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
    return new ItemProjectNameBinding((LinearLayout) rootView, tvFlagProjectName);
  }
}
