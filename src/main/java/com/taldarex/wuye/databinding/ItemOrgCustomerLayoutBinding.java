/*
 * Binds the item_org_customer_layout row: a LinearLayout root holding a text view, a divider typed
 * only as View, and an arrow ImageView. inflate creates the tree and then calls bind, which finds
 * the three children by ID in order and throws on the first one missing. Every field of a returned
 * binding is therefore non-null.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemOrgCustomerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView rightArrowIcon;

  private ItemOrgCustomerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull View lineView, @NonNull ImageView rightArrowIcon) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.lineView = lineView;
    this.rightArrowIcon = rightArrowIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrgCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrgCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout's root; parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_org_customer_layout, parent, false);
    // Attaching is manual, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrgCustomerLayoutBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing ID is reported.
    int id;
    // Leaving this block early keeps the failing ID in id; e.g. if line_view is absent, the
    // message names line_view and right_arrow_icon is not looked up.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      // The divider is kept as a plain View, so no subclass is required for it.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.right_arrow_icon;
      ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOrgCustomerLayoutBinding((LinearLayout) rootView, contentTv, lineView,
          rightArrowIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
