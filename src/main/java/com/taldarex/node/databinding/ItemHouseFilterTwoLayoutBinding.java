/*
 * Binds the single name TextView of the second house filter item layout under a FrameLayout root.
 * Inflation through either overload ends in bind, which finds the view or throws with its resource
 * name.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ItemHouseFilterTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nameTv;

  /**
   * Called only from bind after the name view has been found.
   */
  private ItemHouseFilterTwoLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseFilterTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same attach rule as the other bindings: inflated unattached, then added by hand, so a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemHouseFilterTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_filter_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseFilterTwoLayoutBinding bind(@NonNull View rootView) {
    // R.id.name_tv is the same constant used by the first house filter binding; the lookup is
    // limited to this rootView, so it finds this layout's own view.
    int id = R.id.name_tv;
    TextView nameTv = ViewBindings.findChildViewById(rootView, id);
    if (nameTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
    return new ItemHouseFilterTwoLayoutBinding((FrameLayout) rootView, nameTv);
  }
}
