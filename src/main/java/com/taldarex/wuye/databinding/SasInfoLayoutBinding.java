/*
 * Binds the sas_info_layout tree, whose LinearLayout root is exposed a second time as
 * llSasInfoLayout and whose single required child is the RecyclerView recycler_personal. inflate
 * passes the root to bind, which checks that child and builds the holder.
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

public final class SasInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSasInfoLayout;

  @NonNull
  public final RecyclerView recyclerPersonal;

  private SasInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSasInfoLayout, @NonNull RecyclerView recyclerPersonal) {
    this.rootView = rootView;
    this.llSasInfoLayout = llSasInfoLayout;
    this.recyclerPersonal = recyclerPersonal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SasInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SasInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sas_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SasInfoLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException before
    // the recycler id is checked; this field and rootView end up as the same object.
    LinearLayout llSasInfoLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.recycler_personal;
      RecyclerView recyclerPersonal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPersonal == null) {
        break missingId;
      }

      return new SasInfoLayoutBinding((LinearLayout) rootView, llSasInfoLayout, recyclerPersonal);
    }
    // Reached only when recycler_personal is absent, since it is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
