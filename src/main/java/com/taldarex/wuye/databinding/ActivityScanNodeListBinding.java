/*
 * Binds the activity_scan_node_list layout, a LinearLayout root holding a CustomTitle header and a
 * RecyclerView. Both inflate methods end in bind, which looks up the two children in order and
 * throws, naming the first one missing, so a returned instance always holds both.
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

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityScanNodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityScanNodeListBinding(@NonNull LinearLayout rootView, @NonNull CustomTitle mTitleLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanNodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked for, is the addView call
    // below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_node_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanNodeListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The title id comes from a different package's R class, while recyclerView comes from this
      // module's R; both are searched for beneath rootView in the same way, title first.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ActivityScanNodeListBinding((LinearLayout) rootView, mTitleLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
