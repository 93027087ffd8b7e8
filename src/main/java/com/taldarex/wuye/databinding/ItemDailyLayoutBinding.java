/*
 * Binds the item_daily_layout layout, a RelativeLayout root with one required text view,
 * tv_daily_type_name. inflate builds the tree and passes it to bind, which either returns the
 * binding or throws naming that id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemDailyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDailyTypeName;

  private ItemDailyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDailyTypeName) {
    this.rootView = rootView;
    this.tvDailyTypeName = tvDailyTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView below, so the bound root is the new view
    // either way.
    View root = inflater.inflate(R.layout.item_daily_layout, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is missing the block is left with id still set to it.
      id = R.id.tv_daily_type_name;
      TextView tvDailyTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTypeName == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout; a root of another layout type throws
      // ClassCastException.
      return new ItemDailyLayoutBinding((RelativeLayout) rootView, tvDailyTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
