/*
 * Binds item_string_list, a LinearLayout root holding one TextView, item_string_name. inflate
 * creates the tree from the resource and delegates to bind, which finds that child and stores it
 * with the root. If the child is absent, bind throws a NullPointerException naming its id.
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

public final class ItemStringListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemStringName;

  private ItemStringListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemStringName) {
    this.rootView = rootView;
    this.itemStringName = itemStringName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStringListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand so that bind gets the layout root itself. This needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_string_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStringListBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means item_string_name was not found, and id
    // already holds its value for the message.
    missingId: {
      id = R.id.item_string_name;
      TextView itemStringName = ViewBindings.findChildViewById(rootView, R.id.item_string_name);
      if (itemStringName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemStringListBinding((LinearLayout) rootView, itemStringName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
