/*
 * Binds item_synchronize_info_layout, a LinearLayout root that contains one RecyclerView,
 * progress_info_list. The inflate overloads build the tree from the resource and pass its root to
 * bind. bind looks the list up under the root and stores it with the root in final fields. If the
 * list is absent, bind throws a NullPointerException naming the missing id.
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

public final class ItemSynchronizeInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView progressInfoList;

  private ItemSynchronizeInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView progressInfoList) {
    this.rootView = rootView;
    this.progressInfoList = progressInfoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchronizeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchronizeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so that bind receives the layout root. attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_synchronize_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchronizeInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup sets id first, so a failed search reports progress_info_list by resource
    // name.
    missingId: {
      id = R.id.progress_info_list;
      RecyclerView progressInfoList = ViewBindings.findChildViewById(rootView, R.id.progress_info_list);
      if (progressInfoList == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is another type.
      return new ItemSynchronizeInfoLayoutBinding((LinearLayout) rootView, progressInfoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
