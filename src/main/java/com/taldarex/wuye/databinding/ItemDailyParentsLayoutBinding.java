/*
 * Binds a card-rooted item that holds a title TextView, a nested RecyclerView and a tag icon view
 * to typed fields. The inflate overloads build the view tree from the layout and pass its root to
 * bind. bind looks up each required child by ID and either builds the holder or throws, naming the
 * first child it could not find. The holder only stores the references given to it and keeps no
 * other state.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemDailyParentsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView dailyChildList;

  @NonNull
  public final TextView dailyTitle;

  @NonNull
  public final View tagLineIcon;

  /**
   * Private, so every instance comes through bind, which has already checked that all three
   * children exist.
   */
  private ItemDailyParentsLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView dailyChildList, @NonNull TextView dailyTitle,
      @NonNull View tagLineIcon) {
    this.rootView = rootView;
    this.dailyChildList = dailyChildList;
    this.dailyTitle = dailyTitle;
    this.tagLineIcon = tagLineIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyParentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyParentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attachment happens on the next line.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_daily_parents_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyParentsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID it is about to search for into id before the lookup, so a break
    // leaves id holding exactly the missing child. For example, if dailyChildList is found but
    // daily_title is not, the exception names daily_title.
    missingId: {
      // The first two IDs come from another package's R class, while the layout and tag_line_icon
      // come from this package's R.
      id = com.czt.saas.R.id.dailyChildList;
      RecyclerView dailyChildList = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.dailyChildList);
      if (dailyChildList == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.daily_title;
      TextView dailyTitle = ViewBindings.findChildViewById(rootView, com.czt.saas.R.id.daily_title);
      if (dailyTitle == null) {
        break missingId;
      }

      id = R.id.tag_line_icon;
      View tagLineIcon = ViewBindings.findChildViewById(rootView, R.id.tag_line_icon);
      if (tagLineIcon == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a CardView.
      return new ItemDailyParentsLayoutBinding((CardView) rootView, dailyChildList, dailyTitle,
          tagLineIcon);
    }
    // Reached only through a break. It turns the numeric ID left in id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
