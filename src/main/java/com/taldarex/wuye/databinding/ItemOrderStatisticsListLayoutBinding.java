/*
 * Gives typed access to one row of item_order_statistics_list_layout: its LinearLayout root, two
 * TextViews and a status ImageView. inflate builds the tree from the layout and hands the root to
 * bind, which looks up the children by ID and throws if one is absent. The root is exposed twice,
 * as getRoot() and as itemBg, which hold the same object.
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

public final class ItemOrderStatisticsListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView statusIcon;

  private ItemOrderStatisticsListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBg, @NonNull TextView nameTv, @NonNull TextView numTv,
      @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatisticsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link #getRoot() rootView} 
   * from a  {@link LayoutInflater} intended for {@code parent} 
   * and optionally attaches {@code root} to {@code parent}.
   */
  @NonNull
  public static ItemOrderStatisticsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attachToRoot false, so the returned View is
    // this layout's root and can be passed to bind.
    View root = inflater.inflate(R.layout.item_order_statistics_list_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to a new instance of {@code ItemOrderStatisticsListLayoutBinding}.
   *
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static ItemOrderStatisticsListLayoutBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the item background.
    LinearLayout itemBg = (LinearLayout) rootView;

    // Because the cast above runs before any lookup, a root that is not a LinearLayout throws
    // ClassCastException before a missing ID could be reported.
    int id;
    // If nameTv is missing, id still holds its ID when the block is left, so the exception below
    // names that view and skips the remaining lookups.
    missingId: {
      // Both TextView IDs in this method come from a different R class than status_icon.
      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      return new ItemOrderStatisticsListLayoutBinding((LinearLayout) rootView, itemBg, nameTv,
          numTv, statusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
