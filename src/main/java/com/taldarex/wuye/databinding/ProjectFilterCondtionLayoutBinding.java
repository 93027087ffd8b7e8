/*
 * Inflates project_filter_condtion_layout and binds its LinearLayout root, two TextViews and a
 * RecyclerView into public final fields. bind resolves the three children in a fixed order and
 * builds the object only when all of them exist. The inflate overloads are thin entry points that
 * funnel into it.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ProjectFilterCondtionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStateOpen;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView stateList;

  /**
   * Private, so every instance comes from bind and every field is non-null.
   */
  private ProjectFilterCondtionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnStateOpen, @NonNull TextView nameTv, @NonNull RecyclerView stateList) {
    this.rootView = rootView;
    this.btnStateOpen = btnStateOpen;
    this.nameTv = nameTv;
    this.stateList = stateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectFilterCondtionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectFilterCondtionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; it receives the view
    // solely through the addView below.
    View root = inflater.inflate(R.layout.project_filter_condtion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectFilterCondtionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order sets the reported id: if both btn_state_open and name_tv are absent, the
      // exception names btn_state_open and name_tv is never searched.
      id = R.id.btn_state_open;
      TextView btnStateOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnStateOpen == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from another package's class, so the layout's view
      // must carry that exact id for the search under rootView to find it.
      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.state_list;
      RecyclerView stateList = ViewBindings.findChildViewById(rootView, id);
      if (stateList == null) {
        break missingId;
      }

      return new ProjectFilterCondtionLayoutBinding((LinearLayout) rootView, btnStateOpen, nameTv,
          stateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
