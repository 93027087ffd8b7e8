/*
 * Binds the item_renovation_project_layout, whose only required child is one TextView inside a
 * LinearLayout root. inflate creates the layout and passes it to bind, which finds that TextView
 * by id and throws with the id's resource name if it is absent.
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

public final class ItemRenovationProjectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView projectNameTv;

  private ItemRenovationProjectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView projectNameTv) {
    this.rootView = rootView;
    this.projectNameTv = projectNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenovationProjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenovationProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_renovation_project_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenovationProjectLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // With one lookup, id always holds the project_name_tv id when the block is left early. That
    // id is taken from a second R class rather than the app's own R.
    missingId: {
      id = com.czt.saas.R.id.project_name_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new ItemRenovationProjectLayoutBinding((LinearLayout) rootView, projectNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
