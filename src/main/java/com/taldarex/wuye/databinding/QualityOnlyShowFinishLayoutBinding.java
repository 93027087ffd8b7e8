/*
 * Binds a read-only finish section: a hint layout, a RecyclerView and a description TextView. The
 * root itself is also exposed as llOnlyReadFinishLayout. bind checks the three child ids in the
 * order hint layout, list, description, and stops at the first one absent, so only that one is
 * reported. All three child ids come from com.czt.saas.R.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class QualityOnlyShowFinishLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFinishDescriptionHintLayout;

  /**
   * Holds the same LinearLayout as rootView, reachable both here and through getRoot.
   */
  @NonNull
  public final LinearLayout llOnlyReadFinishLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView tvOnlyReadDescription1;

  private QualityOnlyShowFinishLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFinishDescriptionHintLayout,
      @NonNull LinearLayout llOnlyReadFinishLayout, @NonNull RecyclerView recyclerView1,
      @NonNull TextView tvOnlyReadDescription1) {
    this.rootView = rootView;
    this.llFinishDescriptionHintLayout = llFinishDescriptionHintLayout;
    this.llOnlyReadFinishLayout = llOnlyReadFinishLayout;
    this.recyclerView1 = recyclerView1;
    this.tvOnlyReadDescription1 = tvOnlyReadDescription1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityOnlyShowFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityOnlyShowFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and is then added to parent only when attachToParent
    // is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.quality_only_show_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityOnlyShowFinishLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if the hint layout and the list are both missing, the error names the
      // hint layout.
      id = com.czt.saas.R.id.ll_finish_description_hint_layout;
      LinearLayout llFinishDescriptionHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFinishDescriptionHintLayout == null) {
        break missingId;
      }

      // This needs no lookup. id keeps the hint layout's value until the list check below
      // overwrites it.
      LinearLayout llOnlyReadFinishLayout = (LinearLayout) rootView;

      id = com.czt.saas.R.id.recycler_view_1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      // The last check. Reaching it means the hint layout and list were both found.
      id = com.czt.saas.R.id.tv_only_read_description_1;
      TextView tvOnlyReadDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyReadDescription1 == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once above for llOnlyReadFinishLayout. Both
      // casts see the same object, so both succeed or the first one fails.
      return new QualityOnlyShowFinishLayoutBinding((LinearLayout) rootView,
          llFinishDescriptionHintLayout, llOnlyReadFinishLayout, recyclerView1,
          tvOnlyReadDescription1);
    }
    // For example, if only tv_only_read_description_1 is missing, the first two lookups pass and
    // the message names that description id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
