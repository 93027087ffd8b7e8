/*
 * Binds a grouped user-page item: inflate builds item_userpage_layout, and bind resolves a
 * RecyclerView and a group-name TextView, then wraps them with the LinearLayout root. Both child
 * IDs come from another package's R class, so the layout must declare those exact IDs or bind
 * throws.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemUserpageLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerview;

  public final TextView tvGroupname;

  private ItemUserpageLayoutBinding(LinearLayout rootView, RecyclerView recyclerview,
      TextView tvGroupname) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvGroupname = tvGroupname;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemUserpageLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent only for layout params and is attached by addView when
   * attachToParent is true. In that case parent must be non-null.
   */
  public static ItemUserpageLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_userpage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserpageLayoutBinding bind(View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The RecyclerView is checked first, so when both children are absent the exception names
      // recyclerview, not tv_groupname.
      id = com.czt.saas.R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_groupname;
      TextView tvGroupname = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupname == null) {
        break missingId;
      }

      return new ItemUserpageLayoutBinding((LinearLayout) rootView, recyclerview, tvGroupname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
