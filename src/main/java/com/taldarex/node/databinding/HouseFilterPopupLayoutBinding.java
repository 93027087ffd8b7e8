/*
 * Wraps the house_filter_popup_layout views, a close control and a RecyclerView under a
 * LinearLayout root, behind a ViewBinding. Both inflate overloads funnel into bind, which resolves
 * the two children in order and throws if either is missing, so a returned instance always carries
 * non-null fields.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class HouseFilterPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  private HouseFilterPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull View btnClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseFilterPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseFilterPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.house_filter_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseFilterPopupLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.btn_close;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new HouseFilterPopupLayoutBinding((LinearLayout) rootView, btnClose, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
